/*
 * Builds the NavDirections for the three navigation actions that leave the new booking
 * confirmation screen. The class constructor and every action class are private, so the companion
 * factories are the only way to get an instance. Each returned object pairs a fixed action id with
 * a Bundle of its arguments.
 */
package com.dravinix.eap.presentation.booking_confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class NewBookingConfirmationFragmentDirections private constructor() {
  private data class ActionToNavGraphPaymentConfirmedBookingFlow(
    val paymentUrl: String?,
    val bookingId: Int = 0
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph, or navigating with this
     * object fails.
     */
    override val actionId: Int = R.id.action_to_nav_graph_payment_confirmed_booking_flow

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, and its keys booking_id and payment_url must match
        // the argument names the destination reads.
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        // A null paymentUrl is still stored under its key rather than being left out.
        result.putString("payment_url", this.paymentUrl)
        return result
      }
  }

  private data class ActionToBookingConfirmedFragment(
    val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_bookingConfirmedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        return result
      }
  }

  private data class ActionToNewBookingConfirmedFragment(
    val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_newBookingConfirmedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        return result
      }
  }

  companion object {
    /**
     * bookingId falls back to 0 when the caller omits it.
     */
    public fun actionToNavGraphPaymentConfirmedBookingFlow(paymentUrl: String?, bookingId: Int = 0):
        NavDirections = ActionToNavGraphPaymentConfirmedBookingFlow(paymentUrl, bookingId)

    public fun actionToBookingConfirmedFragment(bookingId: Int = 0): NavDirections =
        ActionToBookingConfirmedFragment(bookingId)

    public fun actionToNewBookingConfirmedFragment(bookingId: Int = 0): NavDirections =
        ActionToNewBookingConfirmedFragment(bookingId)
  }
}
