/*
 * Holds one team member's profile as decoded from JSON by kotlinx.serialization, with snake_case
 * keys mapped through SerialName, and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order. Adding, removing or reordering a field therefore means changing both
 * in step. Every field is nullable with a non-null default.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamMemberModel(
    val department: String? = "",
    val email: String? = "",
    val person_id: String? = "",
    @SerialName("is_admin") val isAdmin: Boolean? = false,
    @SerialName("is_microinteraction_enabled")val isMicrointeractionEnabled: Boolean? = false,
    val name: String? = "",
    @SerialName("profile_color")val profileColor: String? = "",
    @SerialName("profile_pic_url") val profilePicUrl: String? = "",
    val score: Int? = 0,
    val self: Boolean? = false,
    @SerialName("short_name") val shortName: String? = "",
    @SerialName("today_session_completed")val todaySessionCompleted: Boolean? = false
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(department)
        dest.writeString(email)
        dest.writeString(person_id)
        // Each nullable Boolean is written as a presence flag, 0 for null and 1 otherwise,
        // followed by 1 or 0 for the value. For example, isAdmin = true writes 1 then 1, while
        // null writes only 0.
        if (isAdmin == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if (isAdmin) 1 else 0)
        }
        if (isMicrointeractionEnabled == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if (isMicrointeractionEnabled)1 else 0)
        }
        dest.writeString(name)
        dest.writeString(profileColor)
        dest.writeString(profilePicUrl)
        // The Int score uses the same presence flag, followed by the raw value.
        if (score == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(score)
        }
        if (self == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if (self) 1 else 0)
        }
        dest.writeString(shortName)
        if (todaySessionCompleted == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if (todaySessionCompleted) 1 else 0)
        }

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeamMemberModel> = Creator()
    }

    class Creator : Parcelable.Creator<TeamMemberModel> {
        /**
         * Each flag readInt runs before its value readInt, so the second int is consumed only when
         * the flag is nonzero, mirroring the writer.
         */
        override fun createFromParcel(parcel: Parcel): TeamMemberModel {
            return TeamMemberModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TeamMemberModel?> {
            return arrayOfNulls(size)
        }
    }
}
