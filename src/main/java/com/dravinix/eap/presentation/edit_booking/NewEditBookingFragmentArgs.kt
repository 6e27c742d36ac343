/*
 * Holds the booking id navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "booking_id". Both readers fall back to 0 when the key is absent,
 * matching the constructor default.
 */
package com.dravinix.eap.presentation.edit_booking

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NewEditBookingFragmentArgs(
    val bookingId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("booking_id", this.bookingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewEditBookingFragmentArgs {
            var bookingId: Int
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = NewEditBookingFragmentArgs::class.java.classLoader
            // A missing key gives 0 rather than failing, so the screen opens even without an id.
            bookingId = if (bundle.containsKey("booking_id")) {
                bundle.getInt("booking_id")
            } else {
                0
            }
            return NewEditBookingFragmentArgs(bookingId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = if (savedStateHandle.contains("booking_id")) {
            val bookingId: Int? = savedStateHandle["booking_id"]
            if (bookingId == null) {
                throw IllegalArgumentException("Argument \"booking_id\" of type integer does not support null values")
            }
            NewEditBookingFragmentArgs(bookingId)
        } else {
            NewEditBookingFragmentArgs(0)
        }
    }
}
