/*
 * Carries a series and its tracks, which kotlinx.serialization can decode (tracksCount maps from
 * the JSON key "tracks_count"), and which also moves across Android parcels. writeToParcel writes
 * the fields in a fixed order and Creator reads them back positionally in the same order, so both
 * sides must change together. Tracks travel as a size followed by each track.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeriesModel(
    val description: String = "",
    val id: Int = 0,
    val image: String = "",
    val isLocked: Boolean = false,
    val sequence: Int = 0,
    val title: String = "",
    val tracks: List<TrackModel> = emptyList(),
    @SerialName("tracks_count")
    val tracksCount: Int = 0
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(image)
        // Booleans go out as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(sequence)
        parcel.writeString(title)
        parcel.writeInt(tracks.size)
        for (track in tracks) {
            // Each track writes itself inline, so its layout must match what TrackModel's
            // parcelize creator reads back.
            track.writeToParcel(parcel, flags)
        }
        parcel.writeInt(tracksCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SeriesModel> {
        override fun createFromParcel(parcel: Parcel): SeriesModel {
            // Arguments follow constructor order, which matches the write order.
            return SeriesModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                // Element count is written right before the tracks themselves
                parcel.readInt().let { count ->
                    ArrayList<TrackModel>(count).apply {
                        repeat(count) {
                            add(parcelableCreator<TrackModel>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SeriesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field, because Android looks up CREATOR reflectively.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesModel> = Creator()
    }
}
