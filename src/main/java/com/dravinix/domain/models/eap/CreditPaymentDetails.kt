/*
 * A credit-payment breakdown is decoded from snake_case JSON keys via kotlinx.serialization and
 * can also be passed between Android components as a Parcelable. writeToParcel writes the fields
 * in a fixed order with no field names. Creator.createFromParcel reads them back in exactly that
 * order, so any change to one must be mirrored in the other. Each nullable number, flag or list is
 * preceded by a presence int, 0 for null and 1 for present.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a JSON key is absent, discount and multiplePaymentNote become empty strings,
 * isPaymentRequired becomes false, and every other field becomes null.
 */
@Serializable
data class CreditPaymentDetails(
    @SerialName("available_credits")
    var availableCredits: String? = null,
    @SerialName("credit_to_pay")
    var creditToPay: Double? = null,
    @SerialName("available_credits_remaining")
    var availableCreditsRemaining: String? = null,
    @SerialName("total_to_pay")
    var totalToPay: Double? = null,
    @SerialName("discount")
    var discount: String? = "",
    @SerialName("multiple_payment_note")
    var multiplePaymentNote: String? = "",
    @SerialName("payment_required")
    var isPaymentRequired: Boolean? = false,
    @SerialName("paid_credit")
    var paidCredit: Double? = null,
    @SerialName("show_paid_credit")
    var showPaidCredit: Boolean? = null,
    @SerialName("credit_payment_fee_currency")
    var creditPaymentFeeCurrencies: List<CreditPaymentFeeCurrency>? = null,
    @SerialName("show_total_pay")
    var show_total_pay: Boolean? = null,
    @SerialName("summary")
    var summary: List<PaymentSummaryItem>? = null
) : Parcelable {

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Strings need no presence marker because writeString records null itself and
            // readString returns it.
            writeString(availableCredits)
            if (creditToPay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(creditToPay!!)
            }

            writeString(availableCreditsRemaining)

            if (totalToPay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalToPay!!)
            }

            writeString(discount)
            writeString(multiplePaymentNote)

            if (isPaymentRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A Boolean takes two ints. For example, false is written as 1 then 0, and null is
                // written as a single 0.
                writeInt(if (isPaymentRequired!!) 1 else 0)
            }

            if (paidCredit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(paidCredit!!)
            }

            if (showPaidCredit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showPaidCredit!!) 1 else 0)
            }

            if (creditPaymentFeeCurrencies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many to read. An empty
                // list writes 1 then 0 and comes back as an empty list, not null.
                writeInt(creditPaymentFeeCurrencies!!.size)
                // Each element writes its own fields, and CreditPaymentFeeCurrency.CREATOR reads
                // them back, so that class's layout is embedded here.
                creditPaymentFeeCurrencies!!.forEach { it.writeToParcel(this, flags) }
            }

            if (show_total_pay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (show_total_pay!!) 1 else 0)
            }

            if (summary == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(summary!!.size)
                summary!!.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel.
     */
    class Creator : Parcelable.Creator<CreditPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): CreditPaymentDetails {
            // Named arguments are evaluated in the order written, and that order is the parcel
            // read order. Moving one argument would shift every read after it.
            return CreditPaymentDetails(
                availableCredits = parcel.readString(),

                creditToPay = if (parcel.readInt() == 0) null else parcel.readDouble(),

                availableCreditsRemaining = parcel.readString(),

                totalToPay = if (parcel.readInt() == 0) null else parcel.readDouble(),

                discount = parcel.readString(),

                multiplePaymentNote = parcel.readString(),

                isPaymentRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                paidCredit = if (parcel.readInt() == 0) null else parcel.readDouble(),

                showPaidCredit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                creditPaymentFeeCurrencies = if (parcel.readInt() == 0) null else {
                    // The count is only read when the preceding marker was nonzero, matching the
                    // writer.
                    val size = parcel.readInt()
                    ArrayList<CreditPaymentFeeCurrency>(size).apply {
                        repeat(size) {
                            add(CreditPaymentFeeCurrency.CREATOR.createFromParcel(parcel))
                        }
                    }
                },

                show_total_pay = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                summary = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PaymentSummaryItem>(size).apply {
                        repeat(size) {
                            add(PaymentSummaryItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Supplies an empty array of the requested length for Parcel's array reads.
         */
        override fun newArray(size: Int): Array<CreditPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditPaymentDetails> = Creator()
    }
}
