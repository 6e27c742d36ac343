/*
 * Supplies NavDirections objects for three navigation actions that leave the session calendar
 * screen. Each private data class pairs an action resource id with the arguments that destination
 * reads. The companion factories are the only way to build them, because the outer constructor is
 * private.
 */
package com.dravinix.eap.presentation.session_calendar

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class SessionCalendarFragmentDirections private constructor() {
  private data class ActionToNewBookingConfirmedFragment(
    val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_newBookingConfirmedFragment

    /**
     * Builds a new Bundle on every read, so changing a Bundle after it is returned does not alter
     * the directions object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        return result
      }
  }

  private data class ActionSessionCalendarFragmentToNewBookingRequestFragment(
    val therapistId: Int = 0,
    val topics: String = "0",
    val sessionType: String = "virtual"
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionCalendarFragment_to_newBookingRequestFragment

    override val arguments: Bundle
      get() {
        // Keys must match the argument names the destination declares. This action uses camelCase
        // keys, while both booking actions store the id under "booking_id".
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putString("topics", this.topics)
        result.putString("sessionType", this.sessionType)
        return result
      }
  }

  private data class ActionSessionCalendarFragmentToNewBookingConfirmationFragment(
    val topics: String = "0",
    val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionCalendarFragment_to_newBookingConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("topics", this.topics)
        result.putInt("booking_id", this.bookingId)
        return result
      }
  }

  companion object {
    fun actionToNewBookingConfirmedFragment(bookingId: Int = 0): NavDirections =
        ActionToNewBookingConfirmedFragment(bookingId)

    fun actionSessionCalendarFragmentToNewBookingRequestFragment(
      therapistId: Int = 0,
      topics: String = "0",
      sessionType: String = "virtual"
    ): NavDirections =
        ActionSessionCalendarFragmentToNewBookingRequestFragment(therapistId, topics, sessionType)

    /**
     * For example, passing only bookingId 7 yields a Bundle with topics "0" and booking_id 7.
     */
    fun actionSessionCalendarFragmentToNewBookingConfirmationFragment(topics: String = "0",
        bookingId: Int = 0): NavDirections =
        ActionSessionCalendarFragmentToNewBookingConfirmationFragment(topics, bookingId)
  }
}
