/*
 * Holds a subtitle's code, url and name so it can be serialized with kotlinx and passed through
 * Android Parcels. writeToParcel writes the three strings as code, url, name, and Creator reads
 * them back in that same order, so both sides must change together.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubtitleModel(
    val code: String = "",
    val url: String = "",
    val name: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubtitleModel> = Creator()
    }

    class Creator : Parcelable.Creator<SubtitleModel> {
        override fun createFromParcel(parcel: Parcel): SubtitleModel = SubtitleModel(
            code = parcel.readString()!!,
            url = parcel.readString()!!,
            name = parcel.readString()!!
        )
        /**
         * Supports Parcelable array creation; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SubtitleModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(url)
        parcel.writeString(name)
    }
}
