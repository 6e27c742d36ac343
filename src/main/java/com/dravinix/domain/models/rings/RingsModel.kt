/*
 * Holds a ring summary that is both serializable and passable through Android Parcels, using a
 * hand-written writeToParcel and a matching Creator. writeToParcel writes the steps flag, then the
 * metadata, then the ring list, with an int marker before each nullable part. createFromParcel
 * reads the same values in the same order, so the two methods must always be changed together.
 * Nested models write and read themselves through their own writeToParcel and creators.
 */
package com.dravinix.domain.models.rings

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RingsModel(
    @SerialName("is_steps_connected")
        val isStepsConnected: Boolean = false,
    @SerialName("metadata")
        val metadata: RingMetadataModel? = null,
    @SerialName("rings_data")
        val ringsData: List<DailyRingModel>? = emptyList(),
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isStepsConnected) 1 else 0)
        // Each nullable field is preceded by a presence flag
        val metadata = this.metadata
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        val ringsData = this.ringsData
        if (ringsData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many entries to read. An
            // empty list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(ringsData.size)
            for (model in ringsData) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RingsModel> {
        override fun createFromParcel(parcel: Parcel): RingsModel {
            val isStepsConnected = parcel.readInt() != 0
            // A 0 marker yields null and reads nothing more; otherwise the metadata creator reads
            // its own fields from the current position.
            val metadata = if (parcel.readInt() == 0) null else parcelableCreator<RingMetadataModel>().createFromParcel(parcel)
            var ringsData: ArrayList<DailyRingModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ringsData = ArrayList(size)
                // Reads exactly size elements, in the order the loop in writeToParcel wrote them.
                repeat(size) {
                    ringsData.add(parcelableCreator<DailyRingModel>().createFromParcel(parcel))
                }
            }
            return RingsModel(isStepsConnected, metadata, ringsData)
        }

        override fun newArray(size: Int): Array<RingsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RingsModel> = Creator()
    }
}
