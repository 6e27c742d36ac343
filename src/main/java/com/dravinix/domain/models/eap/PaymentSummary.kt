/*
 * Carries a list of payment summary items and an optional show-total flag, read from JSON with
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must write and read the same ints in the same order, and each item is
 * written and read by PaymentSummaryItem's own parcel code.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentSummary(
    var summary: List<PaymentSummaryItem>? = null,

    @SerialName("show_total_pay")
    var showTotalPay: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 records whether the list is null, so an empty list (written 1, 0) stays
        // distinct from a null one (written 0).
        if (summary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(summary?.size ?: 0)
            summary?.forEach { it.writeToParcel(parcel, flags) }
        }
        // The flag is written as a presence int, then a value int only when present; for example,
        // false writes 1, 0 and null writes just 0.
        parcel.writeInt(if (showTotalPay == null) 0 else 1)
        if (showTotalPay != null) {
            parcel.writeInt(if (showTotalPay!!) 1 else 0)
        }
    }

    class Creator: Parcelable.Creator<PaymentSummary> {
        override fun createFromParcel(parcel: Parcel): PaymentSummary {
            val summaryNull = parcel.readInt()
            val summaryList = if (summaryNull == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<PaymentSummaryItem>(size)
                repeat(size) {
                    list.add(PaymentSummaryItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val showTotalPayNull = parcel.readInt()
            val showTotalPay = if (showTotalPayNull == 0) null else parcel.readInt() != 0
            return PaymentSummary(summaryList, showTotalPay)
        }

        override fun newArray(size: Int): Array<PaymentSummary?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSummary> = Creator()
    }
}
