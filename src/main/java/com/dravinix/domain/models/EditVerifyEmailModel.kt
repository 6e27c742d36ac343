/*
 * Holds a nullable results string and an optional nested EditVerifyEmailErrorModel, moved through
 * an Android Parcel by hand. writeToParcel writes results, then a presence flag, then the error's
 * string inline, and createFromParcel reads them in that same order, so a change to either side
 * must be mirrored in the other.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EditVerifyEmailModel(
    var results: String? = "",
    var error: EditVerifyEmailErrorModel? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(results)
        // The 0/1 flag tells the reader whether the error's string follows, which keeps a null
        // error distinct from an error holding a null email.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because error is a mutable property, which Kotlin will not
            // smart-cast after the null check.
            error!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditVerifyEmailModel> = Creator()
    }

    class Creator : Parcelable.Creator<EditVerifyEmailModel> {
        override fun createFromParcel(parcel: Parcel): EditVerifyEmailModel {
            // A flag of 0 gives a null error, and any other value reads the nested string next.
            return EditVerifyEmailModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else EditVerifyEmailErrorModel.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<EditVerifyEmailModel?> {
            return arrayOfNulls(size)
        }
    }
}
