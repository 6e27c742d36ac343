/*
 * Holds the payment web view's navigation arguments: payment_url is required, and booking_id
 * defaults to 0 when absent. It converts both ways between a Bundle and a SavedStateHandle under
 * the keys "booking_id" and "payment_url", so the writers and readers must use the same keys.
 * Being required means the key must be present, yet a null value under it is accepted.
 */
package com.dravinix.eap.presentation.payment_webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentWebviewArgs(
  val paymentUrl: String?,
  val bookingId: Int = 0
) : NavArgs {
  /**
   * Both keys are always written, even a null URL, so fromBundle on the result never throws.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("booking_id", this.bookingId)
    result.putString("payment_url", this.paymentUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("booking_id", this.bookingId)
    result.set("payment_url", this.paymentUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentWebviewArgs {
      bundle.setClassLoader(PaymentWebviewArgs::class.java.classLoader)
      val __bookingId : Int
      // With no booking_id key the default is 0, the same as the constructor's default.
      if (bundle.containsKey("booking_id")) {
        __bookingId = bundle.getInt("booking_id")
      } else {
        __bookingId = 0
      }
      // Only a missing key throws; a stored null still gives a null paymentUrl.
      val __paymentUrl : String?
      if (bundle.containsKey("payment_url")) {
        __paymentUrl = bundle.getString("payment_url")
      } else {
        throw IllegalArgumentException("Required argument \"payment_url\" is missing and does not have an android:defaultValue")
      }
      return PaymentWebviewArgs(__paymentUrl, __bookingId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentWebviewArgs {
      // Declared nullable so that a stored null can be detected and rejected, which the Bundle
      // path does not do.
      val __bookingId : Int?
      if (savedStateHandle.contains("booking_id")) {
        __bookingId = savedStateHandle["booking_id"]
        if (__bookingId == null) {
          throw IllegalArgumentException("Argument \"booking_id\" of type integer does not support null values")
        }
      } else {
        __bookingId = 0
      }
      val __paymentUrl : String?
      if (savedStateHandle.contains("payment_url")) {
        // A stored null is accepted here as on the Bundle path.
        __paymentUrl = savedStateHandle["payment_url"]
      } else {
        throw IllegalArgumentException("Required argument \"payment_url\" is missing and does not have an android:defaultValue")
      }
      return PaymentWebviewArgs(__paymentUrl, __bookingId)
    }
  }
}
