/*
 * Holds the two navigation arguments for the booking confirmation screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writing and reading both use the keys topics and
 * booking_id, so the two directions must stay in step. When a key is absent, reading falls back to
 * the declared defaults, "0" and 0. A key that is present with a null value throws instead.
 */
package com.dravinix.eap.presentation.booking_confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewBookingConfirmationFragmentArgs(
  val topics: String = "0",
  val bookingId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("topics", this.topics)
    result.putInt("booking_id", this.bookingId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("topics", this.topics)
    result.set("booking_id", this.bookingId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewBookingConfirmationFragmentArgs {
      bundle.setClassLoader(NewBookingConfirmationFragmentArgs::class.java.classLoader)
      val __topics : String
      if (bundle.containsKey("topics")) {
        __topics = bundle.getString("topics") ?: throw IllegalArgumentException("Argument \"topics\" is marked as non-null but was passed a null value.")
      } else {
        __topics = "0"
      }
      val __bookingId : Int
      if (bundle.containsKey("booking_id")) {
        // getInt returns a primitive and cannot yield null, so a present booking_id is taken as it
        // is.
        __bookingId = bundle.getInt("booking_id")
      } else {
        __bookingId = 0
      }
      return NewBookingConfirmationFragmentArgs(__topics, __bookingId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewBookingConfirmationFragmentArgs {
      val __topics : String?
      if (savedStateHandle.contains("topics")) {
        __topics = savedStateHandle["topics"]
        if (__topics == null) {
          throw IllegalArgumentException("Argument \"topics\" is marked as non-null but was passed a null value")
        }
      } else {
        __topics = "0"
      }
      val __bookingId : Int?
      if (savedStateHandle.contains("booking_id")) {
        // A booking_id key that is present but holds null is rejected here, which the Bundle path
        // has no way to detect.
        __bookingId = savedStateHandle["booking_id"]
        if (__bookingId == null) {
          throw IllegalArgumentException("Argument \"booking_id\" of type integer does not support null values")
        }
      } else {
        __bookingId = 0
      }
      return NewBookingConfirmationFragmentArgs(__topics, __bookingId)
    }
  }
}
