/*
 * Builds navigation directions to the booking-confirmed destination: the companion factory wraps a
 * booking id in a private data class whose arguments getter packs it into a new Bundle under
 * "booking_id" each time it is read.
 */
package com.dravinix.eap.presentation.booking_confirmed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class NewBookingConfirmedFragmentDirections private constructor() {
  companion object {
    /**
     * With no id passed, the id defaults to 0.
     */
    fun actionToNewBookingConfirmedFragment(bookingId: Int = 0): NavDirections =
        ActionToNewBookingConfirmedFragment(bookingId)

    private
        data class ActionToNewBookingConfirmedFragment(val bookingId: Int = 0) : NavDirections {
      override val actionId: Int = R.id.action_to_newBookingConfirmedFragment

      override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        return result
      }
    }
  }
}
