/*
 * Sends a list of time zone entries through an Android Parcel as a count followed by each entry in
 * order.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable

data class GetTimeZoneResponseModel(
    val timeZones: List<TimeZoneModel>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTimeZoneResponseModel> {
        override fun createFromParcel(parcel: Parcel): GetTimeZoneResponseModel {
            return GetTimeZoneResponseModel(
                parcel.let { p ->
                    val count = p.readInt()
                    // Reads count entries back in written order; a count of 0 gives an empty list.
                    List(count) { TimeZoneModel.CREATOR.createFromParcel(p) }
                }
            )
        }

        override fun newArray(size: Int): Array<GetTimeZoneResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come first, since createFromParcel reads it to know how many entries
        // follow.
        parcel.writeInt(timeZones.size)
        timeZones.forEach { it.writeToParcel(parcel, flags) }
    }
}
