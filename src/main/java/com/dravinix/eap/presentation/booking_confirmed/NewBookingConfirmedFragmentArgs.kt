/*
 * Holds one integer booking id as a navigation argument, writing it to a Bundle or
 * SavedStateHandle and reading it back, always under the key "booking_id". Both readers treat a
 * missing key as 0.
 */
package com.dravinix.eap.presentation.booking_confirmed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewBookingConfirmedFragmentArgs(
    val bookingId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stores a non-null Int, so fromSavedStateHandle on this handle returns the same id
        // without throwing.
        result.set("booking_id", this.bookingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewBookingConfirmedFragmentArgs {
            bundle.classLoader = NewBookingConfirmedFragmentArgs::class.java.classLoader
            val tmpBookingId : Int
            if (bundle.containsKey("booking_id")) {
                tmpBookingId = bundle.getInt("booking_id")
            } else {
                // A bundle without the key, for example an empty one, produces args with bookingId
                // 0.
                tmpBookingId = 0
            }
            return NewBookingConfirmedFragmentArgs(tmpBookingId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewBookingConfirmedFragmentArgs {
            val tmpBookingId : Int?
            if (savedStateHandle.contains("booking_id")) {
                tmpBookingId = savedStateHandle["booking_id"]
                // Present-but-null is an error rather than a default, because the id is a
                // non-nullable Int.
                if (tmpBookingId == null) {
                    throw IllegalArgumentException("Argument \"booking_id\" of type integer does not support null values")
                }
            } else {
                tmpBookingId = 0
            }
            return NewBookingConfirmedFragmentArgs(tmpBookingId)
        }
    }
}
