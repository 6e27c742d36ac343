/*
 * Holds two nullable account-activation flags that kotlinx.serialization reads from JSON under
 * snake_case keys and that an Android Parcel carries by hand. writeToParcel emits each flag as a
 * presence int followed by a 0/1 value. Creator.createFromParcel reads the flags back in the same
 * order, so both methods must change together.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EmailVerificationModel(
    @SerialName("force_email_activation")
    val forceEmailActivation: Boolean? = false,
    @SerialName("is_account_activated")
    val isAccountActivated: Boolean? = false
) : Parcelable {

    /**
     * Worked example: forceEmailActivation=true and isAccountActivated=null write the ints 1, 1,
     * 0. Reading consumes 1 then 1 to get true, then 0 to get null, with no value int after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (forceEmailActivation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (forceEmailActivation) 1 else 0)
        }
        if (isAccountActivated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAccountActivated) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmailVerificationModel> {
        override fun createFromParcel(parcel: Parcel): EmailVerificationModel {
            // Each nullable Boolean is written as a presence flag followed by its value
            return EmailVerificationModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EmailVerificationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailVerificationModel> = Creator()
    }
}
