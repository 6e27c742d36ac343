/*
 * Holds navigation arguments for the date-time slot screen: a single integer `therapistId` that
 * defaults to 0. It converts to and from both a `Bundle` and a `SavedStateHandle` under the same
 * key string. Both directions must therefore keep the key `"therapistId"` in step.
 */
package com.dravinix.eap.presentation.select_datetime_slot

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectDatetimeSlotFragmentArgs(
    val therapistId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("therapistId", this.therapistId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDatetimeSlotFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = SelectDatetimeSlotFragmentArgs::class.java.classLoader
            val __therapistId : Int
            // A missing key falls back to 0, matching the constructor default; for example, an
            // empty `Bundle` gives `therapistId = 0`.
            if (bundle.containsKey("therapistId")) {
                __therapistId = bundle.getInt("therapistId")
            } else {
                __therapistId = 0
            }
            return SelectDatetimeSlotFragmentArgs(__therapistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectDatetimeSlotFragmentArgs {
            val __therapistId : Int?
            if (savedStateHandle.contains("therapistId")) {
                __therapistId = savedStateHandle["therapistId"]
                if (__therapistId == null) {
                    throw IllegalArgumentException("Argument \"therapistId\" of type integer does not support null values")
                }
            } else {
                __therapistId = 0
            }
            return SelectDatetimeSlotFragmentArgs(__therapistId)
        }
    }
}
