/*
 * Builds the navigation directions for actions that leave the provider listing screen. Callers use
 * the companion factory functions, since the class itself cannot be constructed. Each function
 * returns a NavDirections that pairs an action id with an argument Bundle. The therapist profile
 * action carries no arguments.
 */
package com.dravinix.eap.presentation.provider_listing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class ProviderListingFragmentDirections private constructor() {
  /**
   * Holds the booking request arguments. Each read of arguments builds a new Bundle from these
   * values under fixed string keys.
   */
  private data class ActionToNewRequestBookingFragment(
    public val therapistId: Int = 0,
    public val topics: String = "0",
    public val sessionType: String = "virtual",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_newRequestBookingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putString("topics", this.topics)
        result.putString("sessionType", this.sessionType)
        return result
      }
  }

  private data class ActionToSessionCalendarFragment(
    public val therapistId: Int = 0,
    public val isReschedule: Boolean = false,
    public val bookingId: Int = 0,
    public val enableMultipleBookings: Boolean = false,
    public val currentDuration: Int = 0,
    public val topics: String = "0",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_sessionCalendarFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putBoolean("isReschedule", this.isReschedule)
        // The key names are not all in one style: booking_id, enable_multiple_bookings and
        // current_duration use snake case, while therapistId and isReschedule do not. The
        // receiving screen must read these exact keys.
        result.putInt("booking_id", this.bookingId)
        result.putBoolean("enable_multiple_bookings", this.enableMultipleBookings)
        result.putInt("current_duration", this.currentDuration)
        result.putString("topics", this.topics)
        return result
      }
  }

  /**
   * Defaults mirror the data class defaults, so a call such as actionToSessionCalendarFragment(5)
   * yields therapistId 5, bookingId 0 and topics "0".
   */
  public companion object {
    public fun actionToTherapistProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_therapistProfileFragment)

    public fun actionToSessionCalendarFragment(
      therapistId: Int = 0,
      isReschedule: Boolean = false,
      bookingId: Int = 0,
      enableMultipleBookings: Boolean = false,
      currentDuration: Int = 0,
      topics: String = "0",
    ): NavDirections = ActionToSessionCalendarFragment(
        therapistId,
        isReschedule,
        bookingId,
        enableMultipleBookings,
        currentDuration,
        topics
    )

    /**
     * Omitting sessionType sends "virtual".
     */
    public fun actionToNewRequestBookingFragment(
      therapistId: Int = 0,
      topics: String = "0",
      sessionType: String = "virtual",
    ): NavDirections = ActionToNewRequestBookingFragment(therapistId, topics, sessionType)
  }
}
