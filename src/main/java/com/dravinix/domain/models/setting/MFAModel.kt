/*
 * Carries multi-factor authentication settings: optional authenticator and phone details plus two
 * nullable flags, decoded from JSON and passed as a Parcelable. writeToParcel writes each field in
 * declaration order, putting a 1 or 0 presence marker before it. Creator.createFromParcel reads
 * the markers and values back in that same order, so the two methods must change together.
 */
package com.dravinix.domain.models.setting

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MFAModel(
    val authenticator: AuthenticatorModel? = null,
    val phone: PhoneModel? = null,

    @SerialName("is_verified")
    val isVerified: Boolean? = false,

    @SerialName("mfa_enabled")
    val mfaEnabled: Boolean? = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A fully populated model is written as 1, authenticator data, 1, phone data, 1, verified
     * flag, 1, enabled flag; a null field leaves only its 0 marker, so the next field's marker
     * follows directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(authenticator == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            authenticator.writeToParcel(dest, flags)
        }

        if(phone == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            phone.writeToParcel(dest, flags)
        }

        if(isVerified == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if(isVerified) 1 else 0)
        }

        if(mfaEnabled == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (mfaEnabled) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MFAModel> {
        override fun createFromParcel(parcel: Parcel): MFAModel {
            // Kotlin evaluates these arguments left to right, so the reads happen in writing
            // order; the phone is rebuilt through parcelableCreator instead of a CREATOR field.
            return MFAModel(
                if(parcel.readInt() == 0)
                    null
                else
                    AuthenticatorModel.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<PhoneModel>().createFromParcel(parcel),
                if(parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0,
                if(parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MFAModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFAModel> = Creator()
    }
}
