/*
 * Carries the therapist id argument for the upcoming-sessions screen and converts it to and from a
 * Bundle or a SavedStateHandle, both under the key "therapist_id". In either direction an absent
 * key gives 0. A SavedStateHandle that holds the key with a null value is rejected instead.
 */
package com.dravinix.eap.presentation.upcoming

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpcomingSessionsFragmentArgs(
    val therapistId: Int = 0,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("therapist_id", this.therapistId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["therapist_id"] = this.therapistId
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpcomingSessionsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading any values.
            bundle.classLoader = UpcomingSessionsFragmentArgs::class.java.classLoader
            val __therapistId : Int
            if (bundle.containsKey("therapist_id")) {
                __therapistId = bundle.getInt("therapist_id")
            } else {
                // An absent key falls back to 0, the same as the constructor default.
                __therapistId = 0
            }
            return UpcomingSessionsFragmentArgs(__therapistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UpcomingSessionsFragmentArgs {
            val __therapistId : Int?
            if (savedStateHandle.contains("therapist_id")) {
                __therapistId = savedStateHandle["therapist_id"]
                // A key that is present but holds null throws, unlike an absent key, which
                // defaults to 0.
                if (__therapistId == null) {
                    throw IllegalArgumentException("Argument \"therapist_id\" of type integer does not support null values")
                }
            } else {
                __therapistId = 0
            }
            return UpcomingSessionsFragmentArgs(__therapistId)
        }
    }
}
