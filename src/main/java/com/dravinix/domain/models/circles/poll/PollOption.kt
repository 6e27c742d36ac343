/*
 * Holds one poll choice, which is decoded from JSON with snake_case keys and can be passed between
 * Android components through a Parcel. The hand-written Parcelable code writes and reads the same
 * fixed sequence: optionId, option, voteCount, then isSelected. Both sides must change together.
 */
package com.dravinix.domain.models.circles.poll

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PollOption(
    @SerialName("option_id")
    val optionId: Int? = null,
    @SerialName("option")
    val option: String,
    @SerialName("vote_count")
    var voteCount: Int? = null,
    @SerialName("is_selected")
    var isSelected: Boolean? = null
) : Parcelable {

    // Nullable fields are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (optionId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(optionId)
        }
        parcel.writeString(option)
        if (voteCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(voteCount!!)
        }
        if (isSelected == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, and the reader maps any
            // non-zero value back to true.
            parcel.writeInt(if(isSelected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollOption> = Creator()
    }

    class Creator : Parcelable.Creator<PollOption> {
        override fun createFromParcel(parcel: Parcel): PollOption {
            // Kotlin evaluates arguments left to right, so the reads consume the parcel in the
            // order writeToParcel wrote it. For example, a null optionId leaves a single 0 flag,
            // so the next read is the option string.
            return PollOption(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PollOption?> {
            return arrayOfNulls(size)
        }
    }
}
