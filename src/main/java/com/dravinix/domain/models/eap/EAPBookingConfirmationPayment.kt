/*
 * Holds the result of confirming a booking: its id, whether payment is required and an optional
 * payment link. It is decoded from snake_case JSON and can be passed between Android components as
 * a Parcelable. Its fields are var, so they can change after construction.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPBookingConfirmationPayment(
    @SerialName("booking_id")
    var bookingId: Int = 0,
    @SerialName("payment_required")
    var paymentRequired: Boolean = false,
    @SerialName("payment_url")
    var paymentUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookingId)
        parcel.writeInt(if (paymentRequired) 1 else 0)
        parcel.writeString(paymentUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPBookingConfirmationPayment> = Creator()
    }

    class Creator : Parcelable.Creator<EAPBookingConfirmationPayment> {
        /**
         * Reads in the order writeToParcel writes: the id, then the flag as nonzero-is-true, then
         * the URL, which may come back null.
         */
        override fun createFromParcel(parcel: Parcel): EAPBookingConfirmationPayment =
            EAPBookingConfirmationPayment(parcel.readInt(), parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<EAPBookingConfirmationPayment?> = arrayOfNulls(size)
    }
}
