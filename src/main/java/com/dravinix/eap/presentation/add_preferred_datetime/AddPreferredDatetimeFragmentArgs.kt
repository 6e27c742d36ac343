/*
 * Carries two nullable slot date strings between navigation destinations, writing them to a Bundle
 * or SavedStateHandle and reading them back under the keys "slot_start_date" and "slot_end_date".
 * The to* methods write both keys even when a value is null. The from* methods require both keys
 * to be present, so a round trip through either container keeps a null value instead of throwing.
 * The key strings must match exactly between the writers and readers.
 */
package com.dravinix.eap.presentation.add_preferred_datetime

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddPreferredDatetimeFragmentArgs(
    val slotStartDate: String?,
    val slotEndDate: String?
) : NavArgs {
    /**
     * Both keys are written unconditionally, null included, so the resulting Bundle always passes
     * the containsKey checks in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("slot_start_date", this.slotStartDate)
        result.putString("slot_end_date", this.slotEndDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("slot_start_date", this.slotStartDate)
        result.set("slot_end_date", this.slotEndDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPreferredDatetimeFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = AddPreferredDatetimeFragmentArgs::class.java.classLoader
            val __slotStartDate: String?
            if (bundle.containsKey("slot_start_date")) {
                __slotStartDate = bundle.getString("slot_start_date")
            } else {
                throw IllegalArgumentException("Required argument \"slot_start_date\" is missing and does not have an android:defaultValue")
            }

            // Checked only after slot_start_date, so a bundle missing both keys reports
            // slot_start_date in the exception.
            val __slotEndDate: String?
            if (bundle.containsKey("slot_end_date")) {
                __slotEndDate = bundle.getString("slot_end_date")
            } else {
                throw IllegalArgumentException("Required argument \"slot_end_date\" is missing and does not have an android:defaultValue")
            }

            return AddPreferredDatetimeFragmentArgs(__slotStartDate, __slotEndDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPreferredDatetimeFragmentArgs {
            // Follows the same presence rule as fromBundle: contains() decides, and a stored null
            // is returned as null rather than rejected.
            val __slotStartDate: String?
            if (savedStateHandle.contains("slot_start_date")) {
                __slotStartDate = savedStateHandle.get("slot_start_date")
            } else {
                throw IllegalArgumentException("Required argument \"slot_start_date\" is missing and does not have an android:defaultValue")
            }

            val __slotEndDate: String?
            if (savedStateHandle.contains("slot_end_date")) {
                __slotEndDate = savedStateHandle.get("slot_end_date")
            } else {
                throw IllegalArgumentException("Required argument \"slot_end_date\" is missing and does not have an android:defaultValue")
            }

            return AddPreferredDatetimeFragmentArgs(__slotStartDate, __slotEndDate)
        }
    }
}
