/*
 * Carries one integer booking id as a navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle, both under the key "booking_id". Each reader falls back to 0 when the key is
 * absent, which matches the constructor default.
 */
package com.dravinix.eap.presentation.booking_confirmed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookingConfirmedFragmentArgs(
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
        fun fromBundle(bundle: Bundle): BookingConfirmedFragmentArgs {
            // Sets the loader used to resolve any classes stored in the bundle before anything is
            // read from it.
            bundle.classLoader = BookingConfirmedFragmentArgs::class.java.classLoader
            val tmpBookingId : Int
            if (bundle.containsKey("booking_id")) {
                tmpBookingId = bundle.getInt("booking_id")
            } else {
                tmpBookingId = 0
            }
            return BookingConfirmedFragmentArgs(tmpBookingId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookingConfirmedFragmentArgs {
            val tmpBookingId : Int?
            if (savedStateHandle.contains("booking_id")) {
                tmpBookingId = savedStateHandle["booking_id"]
                // A key that is present but maps to null is rejected, whereas an absent key yields
                // 0.
                if (tmpBookingId == null) {
                    throw IllegalArgumentException("Argument \"booking_id\" of type integer does not support null values")
                }
            } else {
                tmpBookingId = 0
            }
            return BookingConfirmedFragmentArgs(tmpBookingId)
        }
    }
}
