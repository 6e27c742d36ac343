/*
 * Converts the single bookingId navigation argument between a typed object and either a Bundle or
 * a SavedStateHandle, under the key bookingId. A missing key yields 0 on both read paths.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookingPaymentFragmentArgs(
  val bookingId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("bookingId", this.bookingId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bookingId", this.bookingId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingPaymentFragmentArgs {
      // Sets this class's loader on the bundle before any value is read, so unparcelling uses it.
      bundle.classLoader = BookingPaymentFragmentArgs::class.java.classLoader
      val __bookingId : Int
      if (bundle.containsKey("bookingId")) {
        __bookingId = bundle.getInt("bookingId")
      } else {
        __bookingId = 0
      }
      return BookingPaymentFragmentArgs(__bookingId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BookingPaymentFragmentArgs {
      val __bookingId : Int?
      if (savedStateHandle.contains("bookingId")) {
        __bookingId = savedStateHandle["bookingId"]
        // The key can be present with a null value; an Int argument rejects that instead of
        // falling back to 0.
        if (__bookingId == null) {
          throw IllegalArgumentException("Argument \"bookingId\" of type integer does not support null values")
        }
      } else {
        __bookingId = 0
      }
      return BookingPaymentFragmentArgs(__bookingId)
    }
  }
}
