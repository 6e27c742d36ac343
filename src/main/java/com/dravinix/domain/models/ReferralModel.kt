/*
 * Holds referral sharing data that kotlinx.serialization maps from snake_case JSON keys, and that
 * Android can pass between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep the same field order: domain list, link, flag as an int, then share text.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralModel(
    @SerialName("email_domains") val emailDomains: List<String> = ArrayList(),
    @SerialName("invite_link") val inviteLink: String = "",
    @SerialName("is_corporate_user") val isCorporateUser: Boolean = false,
    @SerialName("share_text") val shareText: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(emailDomains)
        parcel.writeString(inviteLink)
        // The flag is stored as 1 or 0, and any nonzero int is read back as true.
        parcel.writeInt(if (isCorporateUser) 1 else 0)
        parcel.writeString(shareText)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReferralModel> {
        /**
         * The non-null assertions throw if the parcel holds null, which writeToParcel never writes
         * for these non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): ReferralModel = ReferralModel(
            emailDomains = parcel.createStringArrayList()!!,
            inviteLink = parcel.readString()!!,
            isCorporateUser = parcel.readInt() != 0,
            shareText = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ReferralModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralModel> = Creator()
    }
}
