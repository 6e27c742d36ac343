/*
 * Holds a nullable authenticator-enabled flag that can be serialized or written to a Parcel. The
 * parcel form is a presence int, followed by a value int only when the flag is non-null, and the
 * creator reads it back the same way.
 */
package com.dravinix.domain.models.setting

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticatorModel(
    @SerialName("is_enabled")
        val isEnabled: Boolean? = false,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        parcel.writeInt(this.isEnabled?.let { 1 } ?: 0)
        this.isEnabled?.let { val v = if (it) 1 else 0; parcel.writeInt(v) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AuthenticatorModel> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorModel {
            // The first readInt is the presence marker; the second runs only when that marker is
            // nonzero.
            return AuthenticatorModel(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AuthenticatorModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticatorModel> = Creator()
    }
}
