/*
 * Holds one nullable email string and moves it through an Android Parcel using hand-written
 * Parcelable code, so writeToParcel and Creator.createFromParcel must write and read that single
 * string in step.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EditVerifyEmailErrorModel(val email: String? = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditVerifyEmailErrorModel> = Creator()
    }

    class Creator : Parcelable.Creator<EditVerifyEmailErrorModel> {
        override fun createFromParcel(parcel: Parcel): EditVerifyEmailErrorModel {
            // Reads back the one string writeToParcel wrote, so a null written there returns null
            // rather than the empty-string default.
            return EditVerifyEmailErrorModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<EditVerifyEmailErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
