/*
 * Holds an image, a title and a track for kotlinx serialization and Android parcels, with
 * writeToParcel and CREATOR handling image, title, then the nested track in that order.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class SpecialModel(
    val image: String = "",
    val title: String = "",
    val track: TrackModel = TrackModel()
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(image)
            writeString(title)
            // The nested track is written last, matching the reader, which builds it through the
            // parcelize creator after both strings.
            track.writeToParcel(this, flags)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SpecialModel> =
            object : Parcelable.Creator<SpecialModel> {
                override fun createFromParcel(parcel: Parcel) = SpecialModel(
                    image = parcel.readString()!!,
                    title = parcel.readString()!!,
                    track = parcelableCreator<TrackModel>().createFromParcel(parcel)
                )
                override fun newArray(size: Int): Array<SpecialModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
