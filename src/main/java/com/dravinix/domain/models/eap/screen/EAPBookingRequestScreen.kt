/*
 * Holds the booking-request screen data, which is decoded from JSON by kotlinx.serialization and
 * can also be passed between Android components as a Parcelable. writeToParcel writes the fields
 * in one fixed order, and the private Parcel constructor reads them back in that same order.
 * Adding, removing or reordering a field therefore means changing both places together. Nested
 * optional objects are written by their own writeToParcel after a presence flag, and CREATOR is
 * the entry point Android uses to rebuild an instance.
 */
package com.dravinix.domain.models.eap.screen

import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.eap.CreditPaymentDetails
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.person.EAPPersonDetails
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are the SerialName values; note that sessionType maps to session_delivery_type.
 * Every property has a default, so a key missing from the payload takes that default instead of
 * failing decoding.
 */
@Serializable
data class EAPBookingRequestScreen(@SerialName("confirm_button") var confirmButton: String = "",
                                   @SerialName("payment_amount") var paymentAmount: Double = 0.0,
                                   @SerialName("payment_required") var paymentRequired: Boolean = false,
                                   @SerialName("payment_url") var paymentUrl: String? = null,
                                   @SerialName("person_details") var personDetails: EAPPersonDetails? = null,
                                   @SerialName("session_delivery_type") var sessionType: String? = null,
                                   @SerialName("session_details") var sessionDetails: EAPSessionDetails? = null,
                                   @SerialName("therapist_details") var therapistDetails: EAPTherapist? = null,
                                   @SerialName("credit_payment_detail") var creditPaymentDetails: CreditPaymentDetails? = null,
                                   @SerialName("request_more_sessions") var requestMoreSessions: Boolean? = false
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else EAPPersonDetails.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else EAPSessionDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<EAPTherapist>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CreditPaymentDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(confirmButton)
        parcel.writeDouble(paymentAmount)
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (paymentRequired) 1 else 0)
        // paymentUrl and sessionType need no presence flag because writeString accepts null and
        // readString gives it back.
        parcel.writeString(paymentUrl)
        // Copying the property into a local val lets it be smart-cast to non-null for the
        // writeToParcel call below.
        val personDetails = this.personDetails
        if (personDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(sessionType)
        val sessionDetails = this.sessionDetails
        if (sessionDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionDetails.writeToParcel(parcel, flags)
        }
        val therapistDetails = this.therapistDetails
        if (therapistDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            therapistDetails.writeToParcel(parcel, flags)
        }
        val creditPaymentDetails = this.creditPaymentDetails
        if (creditPaymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditPaymentDetails.writeToParcel(parcel, flags)
        }
        // A present value writes two ints: true gives 1,1 and false gives 1,0, while null gives a
        // single 0. The reader checks the first int before deciding whether to read a second.
        val requestMoreSessions = this.requestMoreSessions
        if (requestMoreSessions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requestMoreSessions) 1 else 0)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<EAPBookingRequestScreen> {
            override fun createFromParcel(parcel: Parcel): EAPBookingRequestScreen {
                return EAPBookingRequestScreen(parcel)
            }

            override fun newArray(size: Int): Array<EAPBookingRequestScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

}
