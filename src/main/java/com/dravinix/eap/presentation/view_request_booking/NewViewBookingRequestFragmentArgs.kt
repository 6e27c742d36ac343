/*
 * Carries one integer booking request id between navigation destinations. It writes the id under
 * "booking_request_id" into a Bundle or SavedStateHandle and reads it back, falling back to 0 when
 * the key is absent.
 */
package com.dravinix.eap.presentation.view_request_booking

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The default of 0 matches both readers' fallback, so a missing key and a default-built instance
 * compare equal.
 */
data class NewViewBookingRequestFragmentArgs(
    val bookingRequestId: Int = 0
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("booking_request_id", bookingRequestId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["booking_request_id"] = bookingRequestId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewViewBookingRequestFragmentArgs {
            bundle.classLoader = NewViewBookingRequestFragmentArgs::class.java.classLoader
            val __bookingRequestId : Int
            if (bundle.containsKey("booking_request_id")) {
                __bookingRequestId = bundle.getInt("booking_request_id")
            } else {
                __bookingRequestId = 0
            }
            return NewViewBookingRequestFragmentArgs(__bookingRequestId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewViewBookingRequestFragmentArgs {
            // Nullable because a SavedStateHandle can store an explicit null under the key, which
            // Bundle.getInt cannot return.
            val __bookingRequestId : Int?
            if (savedStateHandle.contains("booking_request_id")) {
                __bookingRequestId = savedStateHandle["booking_request_id"]
                // A key that is present but holds null throws here instead of defaulting to 0 like
                // an absent key.
                if (__bookingRequestId == null) {
                    throw IllegalArgumentException(
                        "Argument \"booking_request_id\" of type integer does " +
                                "not support null values")
                }
            } else {
                __bookingRequestId = 0
            }
            return NewViewBookingRequestFragmentArgs(__bookingRequestId)
        }
    }
}
