/*
 * Holds the details of a session (requested timings, display strings, topics, payment and fee
 * data, nested credit payment details), readable from JSON through kotlinx.serialization using the
 * SerialName keys and transferable through Android Parcels. The Parcel path is symmetric:
 * writeToParcel writes fields in a fixed order and Creator.createFromParcel reads them back in
 * exactly that order. Nullable Int, list and nested-object fields are preceded by a 0/1 presence
 * int that must be consumed before the value. The companion CREATOR exposes Creator for Android's
 * Parcelable lookup.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults fill keys missing from JSON: paymentRequired becomes true, the three display strings
 * become empty, and everything else becomes null.
 */
@Serializable
data class EAPSessionDetails(

    @SerialName("requested_timings")
    var requestedTimings: List<String>? = null,

    @SerialName("display_datetime")
    var displayDatetime: String = "",

    @SerialName("display_datetime_v2")
    var displayDatetimeV2: String = "",

    var topics: String = "",

    @SerialName("payment_url")
    var paymentUrl: String? = null,

    @SerialName("payment_required")
    var paymentRequired: Boolean = true,

    @SerialName("consultation_fee_str")
    var consultationFeeStr: String? = null,

    @SerialName("slot_start_date")
    var slotStartDate: String? = null,

    @SerialName("slot_end_date")
    var slotEndDate: String? = null,

    @SerialName("session_duration")
    var sessionDuration: Int? = null,

    @SerialName("selected_timezone")
    var selectedTimeZone: String? = null,

    @SerialName("session_address")
    var sessionAddress: String? = null,

    @SerialName("session_delivery_type")
    var sessionType: String? = null,

    @SerialName("consultation_fee")
    var consultationFee: List<EAPConsultationFee>? = null,

    @SerialName("credit_payment_detail")
    var creditPaymentDetails: CreditPaymentDetails? = null,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here pairs one-to-one with a read in createFromParcel, so a new field must be
     * added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(requestedTimings)
        parcel.writeString(displayDatetime)
        parcel.writeString(displayDatetimeV2)
        parcel.writeString(topics)
        parcel.writeString(paymentUrl)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (paymentRequired) 1 else 0)
        parcel.writeString(consultationFeeStr)
        parcel.writeString(slotStartDate)
        parcel.writeString(slotEndDate)
        // Presence flag before value: a duration of 45 writes 1 then 45, while null writes only 0.
        if (sessionDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sessionDuration!!)
        }
        parcel.writeString(selectedTimeZone)
        parcel.writeString(sessionAddress)
        parcel.writeString(sessionType)
        // An empty list writes 1 then a count of 0, which keeps it distinct from null. Each fee
        // then writes itself inline after the count.
        if (consultationFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consultationFee!!.size)
            consultationFee!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // Same flag scheme; the nested object writes its own fields straight into this parcel.
        if (creditPaymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditPaymentDetails!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<EAPSessionDetails> {
        override fun createFromParcel(parcel: Parcel): EAPSessionDetails {
            // A null list written by writeStringList comes back as null here.
            val requestedTimings: List<String>? = parcel.createStringArrayList()
            val displayDatetime: String? = parcel.readString()
            val displayDatetimeV2: String? = parcel.readString()
            val topics: String? = parcel.readString()
            val paymentUrl: String? = parcel.readString()
            val paymentRequired = parcel.readInt() != 0
            val consultationFeeStr: String? = parcel.readString()
            val slotStartDate: String? = parcel.readString()
            val slotEndDate: String? = parcel.readString()
            // The flag read runs before the value read, matching the write order.
            val sessionDuration: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val selectedTimeZone: String? = parcel.readString()
            val sessionAddress: String? = parcel.readString()
            val sessionType: String? = parcel.readString()
            val consultationFee = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<EAPConsultationFee>(size)
                for (i in 0..<size) {
                    // parcelizes' parcelableCreator looks up EAPConsultationFee's creator, which
                    // reads one fee from the current parcel position.
                    list.add(parcelableCreator<EAPConsultationFee>().createFromParcel(parcel))
                }
                list
            }
            val creditPaymentDetails =
                if (parcel.readInt() == 0) null else CreditPaymentDetails.CREATOR.createFromParcel(
                    parcel
                )
            // The three string properties are non-null, so they were written as non-null strings
            // and the !! calls hold when the parcel came from writeToParcel.
            return EAPSessionDetails(
                requestedTimings,
                displayDatetime!!,
                displayDatetimeV2!!,
                topics!!,
                paymentUrl,
                paymentRequired,
                consultationFeeStr,
                slotStartDate,
                slotEndDate,
                sessionDuration,
                selectedTimeZone,
                sessionAddress,
                sessionType,
                consultationFee,
                creditPaymentDetails,
            )
        }

        /**
         * Android uses this to allocate typed arrays when unparceling arrays of this class.
         */
        override fun newArray(size: Int): Array<EAPSessionDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, the form Android's Parcelable machinery looks up
         * by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EAPSessionDetails> = Creator()
    }
}
