/*
 * Holds a currency code and an optional fee amount, read from JSON through kotlinx.serialization
 * and passed between Android components as a Parcelable. writeToParcel writes the code, a presence
 * flag, then the fee only when present. Creator reads the same values in the same order, so the
 * two sides must change together.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditPaymentFeeCurrency(
    @SerialName("currency_code")
    var currencyCode: String = "",
    @SerialName("fee_amount")
    var feeAmount: Double? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        // Flag 1 means a double follows and 0 means none, so a null fee comes back as null rather
        // than 0.0.
        parcel.writeInt(if (feeAmount != null) 1 else 0)
        feeAmount?.let { parcel.writeDouble(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditPaymentFeeCurrency> = Creator()
    }

    class Creator : Parcelable.Creator<CreditPaymentFeeCurrency> {
        override fun createFromParcel(parcel: Parcel): CreditPaymentFeeCurrency {
            return CreditPaymentFeeCurrency(
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
            )
        }

        override fun newArray(size: Int): Array<CreditPaymentFeeCurrency?> {
            return arrayOfNulls(size)
        }
    }
}
