/*
 * Defines an invited member's record, which is converted to and from JSON using the SerialName
 * keys and passed between Android components as a Parcel. For parceling, writeToParcel and the
 * nested Creator must handle the same fields in the same order, because a Parcel is read back
 * sequentially.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberInvite(
    @SerialName("email")
    val email: String? = "",
    @SerialName("invite_id")
    val inviteId: Int? = 0,
    @SerialName("profile_color")
    val profileColor: String? = "",
    @SerialName("rejected")
    val rejected: Boolean? = false,
    @SerialName("short_name")
    val shortName: String? = "",
    @SerialName("profile_pic_url")
    val profilePicUrl: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        // Nullable values are prefixed with a presence flag
        inviteId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(profileColor)
        rejected?.let {
            parcel.writeInt(1)
            // A non-null Boolean is written as the flag 1 followed by 1 or 0, so rejected=false
            // becomes the ints 1, 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(shortName)
        parcel.writeString(profilePicUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberInvite> {
        override fun createFromParcel(parcel: Parcel): MemberInvite {
            return MemberInvite(
                email = parcel.readString(),
                inviteId = if(parcel.readInt() == 0) null else parcel.readInt(),
                profileColor = parcel.readString(),
                rejected = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                shortName = parcel.readString(),
                profilePicUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberInvite?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MemberInvite> = Creator()
    }
}
