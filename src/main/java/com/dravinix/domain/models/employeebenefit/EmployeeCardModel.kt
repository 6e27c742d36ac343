/*
 * Holds the display strings of an employee card and copies them into a Parcel as four nullable
 * strings. createFromParcel reads them back by position, so the write order color, logoUrl,
 * userName, email must match the constructor's argument order.
 */
package com.dravinix.domain.models.employeebenefit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class EmployeeCardModel(
    val color: String? = "",
    val logoUrl: String? = "",
    val userName: String? = "",
    val email: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a null field comes back as null and not as the empty-string
        // default.
        parcel.writeString(color)
        parcel.writeString(logoUrl)
        parcel.writeString(userName)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeCardModel> = object : Parcelable.Creator<EmployeeCardModel> {
            override fun createFromParcel(parcel: Parcel): EmployeeCardModel = EmployeeCardModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<EmployeeCardModel?> = arrayOfNulls(size)
        }
    }

}
