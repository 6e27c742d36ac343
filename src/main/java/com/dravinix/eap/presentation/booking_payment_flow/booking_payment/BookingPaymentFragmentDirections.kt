/*
 * Builds the navigation action from the booking payment screen to the payment-confirmed flow,
 * carrying a nullable payment URL and a booking id that defaults to 0.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dravinix.eap.R

class BookingPaymentFragmentDirections private constructor() {
  private data class ActionBookingPaymentFragmentToNavGraphPaymentConfirmedBookingFlow(
    val paymentUrl: String?,
    val bookingId: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_bookingPaymentFragment_to_nav_graph_payment_confirmed_booking_flow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys here are booking_id and payment_url, not the bookingId key that
        // BookingPaymentFragmentArgs reads, so the destination must read these names.
        result.putInt("booking_id", this.bookingId)
        result.putString("payment_url", this.paymentUrl)
        return result
      }
  }

  companion object {
    fun
        actionBookingPaymentFragmentToNavGraphPaymentConfirmedBookingFlow(paymentUrl: String?,
        bookingId: Int = 0): NavDirections =
        ActionBookingPaymentFragmentToNavGraphPaymentConfirmedBookingFlow(paymentUrl, bookingId)
  }
}
