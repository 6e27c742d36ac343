/*
 * Holds a person's current location, a display label that defaults to "Location", and an optional
 * list of locations, and can be sent both as JSON through kotlinx.serialization and through an
 * Android Parcel. The parcel form is written field by field in writeToParcel and rebuilt in
 * CREATOR.createFromParcel, so both must keep the same order: a presence flag and then the current
 * location, the label, and a presence flag followed by a count and each list entry.
 */
package com.dravinix.domain.models.eap.person

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPPersonLocation(
    /* Current Location */
    @SerialName("current_location")
    var currentLocation: EAPSingleLocation? = null,

    /* Location Label */
    @SerialName("location_label")
    var locationLabel: String = "Location",

    /* Locations */
    var locations: List<EAPSingleLocation>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag goes first so the reader knows whether the nested location's strings follow.
        if (currentLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentLocation!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(locationLabel)
        if (locations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader can loop; for example, two locations
            // write 1, 2 and then two code/name pairs.
            parcel.writeInt(locations!!.size)
            for (location in locations!!) {
                location.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPPersonLocation> = object : Parcelable.Creator<EAPPersonLocation> {
            override fun createFromParcel(parcel: Parcel): EAPPersonLocation {
                val currentLocation = if (parcel.readInt() == 0) null else EAPSingleLocation.CREATOR.createFromParcel(parcel)
                // The label is always written from a non-null String, so a string is expected
                // here.
                val locationLabel = parcel.readString()!!
                // Any nonzero flag counts as present, which matches the writer's 1.
                val responseForLocationList: ArrayList<EAPSingleLocation>? = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<EAPSingleLocation>(size).apply {
                        for (i in 0 until size) {
                            add(EAPSingleLocation.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                return EAPPersonLocation(currentLocation, locationLabel, responseForLocationList
                )
            }

            override fun newArray(size: Int): Array<EAPPersonLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

}
