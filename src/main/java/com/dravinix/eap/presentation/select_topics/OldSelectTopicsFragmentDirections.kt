/*
 * Holds the navigation actions that lead away from the old topic-selection screen. Each action is
 * a NavDirections pairing a navigation action id with an argument Bundle. Only the companion
 * functions are public: targets that need arguments get private data classes, and the others get
 * ActionOnlyNavDirections.
 */
package com.dravinix.eap.presentation.select_topics

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.eap.R

/**
 * The private constructor blocks instances; callers use only the companion functions.
 */
class OldSelectTopicsFragmentDirections private constructor() {
  private data class ActionOldSelectTopicsFragmentToSelectDatetimeSlotFragment(
    val therapistId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_oldSelectTopicsFragment_to_selectDatetimeSlotFragment

    /**
     * This is a getter, so each read builds a new Bundle from the current fields.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("therapistId", this.therapistId)
      return result
    }
  }

  /**
   * Its Bundle keys mix camelCase and snake_case, so the destination must read exactly these keys,
   * for example booking_id and not bookingId.
   */
  private data class ActionToSessionCalendarFragment(
    val therapistId: Int = 0,
    val isReschedule: Boolean = false,
    val bookingId: Int = 0,
    val enableMultipleBookings: Boolean = false,
    val currentDuration: Int = 0,
    val topics: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_sessionCalendarFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("therapistId", this.therapistId)
      result.putBoolean("isReschedule", this.isReschedule)
      result.putInt("booking_id", this.bookingId)
      result.putBoolean("enable_multiple_bookings", this.enableMultipleBookings)
      result.putInt("current_duration", this.currentDuration)
      // topics travels as a String whose default is "0", not as a number.
      result.putString("topics", this.topics)
      return result
    }
  }

  companion object {
    fun actionOldSelectTopicsFragmentToSelectTherapistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldSelectTopicsFragment_to_selectTherapistFragment)

    /**
     * Example: passing 7 gives the datetime-slot action with a Bundle holding therapistId = 7;
     * leaving the argument out sends 0.
     */
    fun actionOldSelectTopicsFragmentToSelectDatetimeSlotFragment(therapistId: Int = 0): NavDirections
        = ActionOldSelectTopicsFragmentToSelectDatetimeSlotFragment(therapistId)

    fun actionToSessionCalendarFragment(
      therapistId: Int = 0,
      isReschedule: Boolean = false,
      bookingId: Int = 0,
      enableMultipleBookings: Boolean = false,
      currentDuration: Int = 0,
      topics: String = "0"
    ): NavDirections = ActionToSessionCalendarFragment(therapistId, isReschedule, bookingId,
        enableMultipleBookings, currentDuration, topics)

    fun actionToProviderListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_providerListingFragment)
  }
}
