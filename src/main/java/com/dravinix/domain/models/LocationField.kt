/*
 * Groups an optional current dropdown entry, a label and a list of dropdown entries, with JSON
 * names set for kotlinx.serialization and a Parcel layout written by hand. writeToParcel emits a
 * presence flag and optional entry, then the label, then a count and each entry; Creator reads in
 * exactly that order, since a Parcel carries no field names.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationField(
    @SerialName("current_location")
    val currentLocation: DropdownFieldModel? = null,
    @SerialName("location_label")
    val locationLabel: String = "",
    val locations: List<DropdownFieldModel> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag: 0 for no current location, 1 followed by its data otherwise
        val currentLocation = this.currentLocation
        if (currentLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written without a type tag, so the reader calls parcelableCreator<DropdownFieldModel>() directly.
            currentLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(locationLabel)
        // The count tells the reader how many entries follow; an empty list writes just 0 and
        // nothing after it.
        parcel.writeInt(locations.size)
        for (location in locations) {
            location.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationField> = Creator()
    }

    class Creator : Parcelable.Creator<LocationField> {
        override fun createFromParcel(parcel: Parcel): LocationField {
            val currentLocation =
                if (parcel.readInt() == 0) null else parcelableCreator<DropdownFieldModel>().createFromParcel(parcel)
            val locationLabel = parcel.readString()!!
            val size = parcel.readInt()
            // Sized to the written count; with size 0 the loop below does not run and an empty
            // list results.
            val locations = ArrayList<DropdownFieldModel>(size)
            for (i in 0 until size) {
                locations.add(parcelableCreator<DropdownFieldModel>().createFromParcel(parcel))
            }
            return LocationField(
                currentLocation = currentLocation,
                locationLabel = locationLabel,
                locations = locations
            )
        }

        override fun newArray(size: Int): Array<LocationField?> = arrayOfNulls(size)
    }
}
