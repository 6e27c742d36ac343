/*
 * Builds navigation actions, each pairing an action ID from R.id with a Bundle of arguments.
 * Callers reach them only through the companion factory functions. The private data classes
 * implement NavDirections and build a new Bundle each time arguments is read. Two factories return
 * ActionOnlyNavDirections, which carry an ID and no arguments. Any argument not passed takes its
 * default, such as topics "0" or sessionType "virtual".
 */
package com.dravinix.eap.presentation.select_datetime_slot

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.eap.R

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class SelectDatetimeSlotFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same argument values are equal.
   */
  private data class ActionRequestBookingFragmentToSessionCalenderFragment(
    val therapistId: Int = 0,
    val isReschedule: Boolean = false,
    val bookingId: Int = 0,
    val enableMultipleBookings: Boolean = false,
    val currentDuration: Int = 0,
    val topics: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_requestBookingFragment_to_sessionCalenderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putBoolean("isReschedule", this.isReschedule)
        // Keys mix camelCase and snake_case, and the receiving destination reads these exact
        // strings, so renaming a key here alone silently drops that value.
        result.putInt("booking_id", this.bookingId)
        result.putBoolean("enable_multiple_bookings", this.enableMultipleBookings)
        result.putInt("current_duration", this.currentDuration)
        // topics travels as a String and defaults to "0" rather than an empty or null value.
        result.putString("topics", this.topics)
        return result
      }
  }

  /**
   * Carries the same arguments and keys as ActionToNewRequestBookingFragment, but under a
   * different action ID.
   */
  private data class ActionSelectDatetimeSlotFragmentToNewRequestBookingFragment(
    val therapistId: Int = 0,
    val topics: String = "0",
    val sessionType: String = "virtual"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_selectDatetimeSlotFragment_to_newRequestBookingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putString("topics", this.topics)
        result.putString("sessionType", this.sessionType)
        return result
      }
  }

  private data class ActionToNewBookingConfirmationFragment(
    val topics: String = "0",
    val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_newBookingConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("topics", this.topics)
        result.putInt("booking_id", this.bookingId)
        return result
      }
  }

  private data class ActionToNewRequestBookingFragment(
    val therapistId: Int = 0,
    val topics: String = "0",
    val sessionType: String = "virtual"
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_newRequestBookingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putString("topics", this.topics)
        result.putString("sessionType", this.sessionType)
        return result
      }
  }

  companion object {
    /**
     * Arguments pass to the constructor by position. Several share the Int or Boolean type, so
     * swapping two of them still compiles but sends values under the wrong keys.
     */
    fun actionRequestBookingFragmentToSessionCalenderFragment(
      therapistId: Int = 0,
      isReschedule: Boolean = false,
      bookingId: Int = 0,
      enableMultipleBookings: Boolean = false,
      currentDuration: Int = 0,
      topics: String = "0"
    ): NavDirections = ActionRequestBookingFragmentToSessionCalenderFragment(
        therapistId, isReschedule, bookingId, enableMultipleBookings, currentDuration, topics)

    /**
     * ActionOnlyNavDirections supplies an empty Bundle, so the destination gets only its own
     * defaults.
     */
    fun actionSelectDatetimeSlotFragmentToBookingConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectDatetimeSlotFragment_to_bookingConfirmationFragment)

    fun actionSelectDatetimeSlotFragmentToRequestBookingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectDatetimeSlotFragment_to_requestBookingFragment)

    fun actionToNewBookingConfirmationFragment(topics: String = "0", bookingId: Int = 0):
        NavDirections = ActionToNewBookingConfirmationFragment(topics, bookingId)

    fun actionToNewRequestBookingFragment(
      therapistId: Int = 0,
      topics: String = "0",
      sessionType: String = "virtual"
    ): NavDirections = ActionToNewRequestBookingFragment(therapistId, topics, sessionType)

    /**
     * For example, a call with therapistId 5 alone yields therapistId=5, topics="0" and
     * sessionType="virtual".
     */
    fun actionSelectDatetimeSlotFragmentToNewRequestBookingFragment(
      therapistId: Int = 0,
      topics: String = "0",
      sessionType: String = "virtual"
    ): NavDirections = ActionSelectDatetimeSlotFragmentToNewRequestBookingFragment(therapistId,
        topics, sessionType)
  }
}
