/*
 * Builds the navigation actions that leave the booking confirmation screen. Each private data
 * class pairs one action id with a Bundle of its arguments, and the companion functions are the
 * only way to create them because the outer constructor is private.
 */
package com.dravinix.eap.presentation.booking_confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class BookingConfirmationFragmentDirections private constructor() {
  private data class ActionBookingConfirmationFragmentToBookingConfirmedFragment(
    val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingConfirmationFragment_to_bookingConfirmedFragment

    /**
     * A new Bundle is built on every read, so callers never share or change one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        return result
      }
  }

  private data class
      ActionBookingConfirmationFragmentToNavGraphPaymentConfirmedBookingFlow(
      val paymentUrl: String?,
      val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_bookingConfirmationFragment_to_nav_graph_payment_confirmed_booking_flow

    // A null paymentUrl is still written, so the "payment_url" key is present with a null value.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        result.putString("payment_url", this.paymentUrl)
        return result
      }
  }

  companion object {
    /**
     * If no id is passed, bookingId is 0.
     */
    fun actionBookingConfirmationFragmentToBookingConfirmedFragment(bookingId: Int = 0): NavDirections
        = ActionBookingConfirmationFragmentToBookingConfirmedFragment(bookingId)

    fun actionBookingConfirmationFragmentToNavGraphPaymentConfirmedBookingFlow(
        paymentUrl: String?,
        bookingId: Int = 0
    ): NavDirections = ActionBookingConfirmationFragmentToNavGraphPaymentConfirmedBookingFlow(paymentUrl, bookingId)
  }
}
