/*
 * Builds the NavDirections for the two actions leaving the payment web view. Each private data
 * class pairs an action id with a Bundle of its arguments, and the companion factories are the
 * only way to create them. Being data classes, two directions with equal arguments compare equal.
 */
package com.dravinix.eap.presentation.payment_webview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class PaymentWebviewDirections private constructor() {
  private data class ActionPaymentWebviewToBookingConfirmedFragment(
    val paymentUrl: String?,
    val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentWebview_to_bookingConfirmedFragment

    /**
     * A new Bundle is built on each read, so changing the returned one leaves these directions
     * unchanged.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("booking_id", this.bookingId)
        result.putString("payment_url", this.paymentUrl)
        return result
      }
  }

  /**
   * Carries only the booking id; this is the action the web view's success callback uses.
   */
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
    fun actionPaymentWebviewToBookingConfirmedFragment(paymentUrl: String?,
        bookingId: Int = 0): NavDirections = ActionPaymentWebviewToBookingConfirmedFragment(paymentUrl,
        bookingId)

    /**
     * The default of 0 matches the booking_id default in PaymentWebviewArgs.
     */
    fun actionToNewBookingConfirmedFragment(bookingId: Int = 0): NavDirections =
        ActionToNewBookingConfirmedFragment(bookingId)
  }
}
