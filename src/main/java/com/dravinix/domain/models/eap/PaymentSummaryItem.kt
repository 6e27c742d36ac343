/*
 * Describes one line of a payment summary as four optional strings, read from JSON with
 * kotlinx.serialization and parcelable so that PaymentSummary can nest it in its own parcel.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PaymentSummaryItem(
    var title: String? = null,
    var value: String? = null,
    var note: String? = null,
    var type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so these fields need no separate presence flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(note)
        parcel.writeString(type)
    }

    class Creator: Parcelable.Creator<PaymentSummaryItem> {
        override fun createFromParcel(parcel: Parcel): PaymentSummaryItem {
            // Arguments are read in the write order (title, value, note, type); changing the order
            // on only one side would put values in the wrong fields.
            return PaymentSummaryItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentSummaryItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSummaryItem> = Creator()
    }
}
