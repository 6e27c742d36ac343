/*
 * Holds the three navigation arguments for the new-request-booking screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "therapistId", "topics" and "sessionType".
 * The to- and from- methods must use identical keys, or values written by one side are silently
 * replaced by defaults on the other. An absent key falls back to the constructor default (0, "0",
 * "virtual"). A key that is present but holds null throws IllegalArgumentException.
 */
package com.dravinix.eap.presentation.request_booking

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewRequestBookingFragmentArgs(
  val therapistId: Int = 0,
  val topics: String = "0",
  val sessionType: String = "virtual"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("therapistId", this.therapistId)
    result.putString("topics", this.topics)
    result.putString("sessionType", this.sessionType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("therapistId", this.therapistId)
    result.set("topics", this.topics)
    result.set("sessionType", this.sessionType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewRequestBookingFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(NewRequestBookingFragmentArgs::class.java.getClassLoader())
      val __therapistId : Int
      // getInt would already return 0 for a missing key, but the explicit branch keeps the default
      // in step with the constructor's.
      if (bundle.containsKey("therapistId")) {
        __therapistId = bundle.getInt("therapistId")
      } else {
        __therapistId = 0
      }
      val __topics : String?
      if (bundle.containsKey("topics")) {
        __topics = bundle.getString("topics")
        // Only an absent key falls back to "0"; a key explicitly mapped to null is rejected
        // instead.
        if (__topics == null) {
          throw IllegalArgumentException("Argument \"topics\" is marked as non-null but was passed a null value.")
        }
      } else {
        __topics = "0"
      }
      val __sessionType : String?
      if (bundle.containsKey("sessionType")) {
        __sessionType = bundle.getString("sessionType")
        if (__sessionType == null) {
          throw IllegalArgumentException("Argument \"sessionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __sessionType = "virtual"
      }
      return NewRequestBookingFragmentArgs(__therapistId, __topics, __sessionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewRequestBookingFragmentArgs {
      val __therapistId : Int?
      if (savedStateHandle.contains("therapistId")) {
        // Unlike the Bundle path, a SavedStateHandle can store a null Int, so therapistId needs a
        // null check here as well.
        __therapistId = savedStateHandle["therapistId"]
        if (__therapistId == null) {
          throw IllegalArgumentException("Argument \"therapistId\" of type integer does not support null values")
        }
      } else {
        __therapistId = 0
      }
      val __topics : String?
      if (savedStateHandle.contains("topics")) {
        __topics = savedStateHandle["topics"]
        if (__topics == null) {
          throw IllegalArgumentException("Argument \"topics\" is marked as non-null but was passed a null value")
        }
      } else {
        __topics = "0"
      }
      val __sessionType : String?
      if (savedStateHandle.contains("sessionType")) {
        __sessionType = savedStateHandle["sessionType"]
        if (__sessionType == null) {
          throw IllegalArgumentException("Argument \"sessionType\" is marked as non-null but was passed a null value")
        }
      } else {
        __sessionType = "virtual"
      }
      // For example, a handle holding only therapistId=7 yields (7, "0", "virtual").
      return NewRequestBookingFragmentArgs(__therapistId, __topics, __sessionType)
    }
  }
}
