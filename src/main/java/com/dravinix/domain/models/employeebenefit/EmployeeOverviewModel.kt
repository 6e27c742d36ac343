/*
 * Holds an optional title and description that kotlinx.serialization can serialize and Android can
 * pass through Parcels. The Parcel write and read steps are hand-written and must keep the same
 * field order.
 */
package com.dravinix.domain.models.employeebenefit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class EmployeeOverviewModel(
    val title: String? = "",
    val description: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeOverviewModel> {
        override fun createFromParcel(parcel: Parcel): EmployeeOverviewModel {
            // Reads title then description, matching the order in writeToParcel. Swapping either
            // side would silently exchange the two fields.
            return EmployeeOverviewModel(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<EmployeeOverviewModel?> {
            return arrayOfNulls(size)
        }
    }


}
