/*
 * Describes a support hotline decoded from JSON, with snake_case keys mapped by SerialName, and
 * lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel work as a pair and must handle the same four fields in the same order.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DedicatedHotline(
    val hotline: String? = "",
    @SerialName("is_enabled") val isEnabled: Boolean = false,
    @SerialName("is_toll_free") val isTollFree: Boolean = false,
    val language: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotline)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isTollFree) 1 else 0)
        parcel.writeString(language)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DedicatedHotline> = Creator()
    }

    class Creator : Parcelable.Creator<DedicatedHotline> {
        override fun createFromParcel(parcel: Parcel): DedicatedHotline = DedicatedHotline(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DedicatedHotline?> = arrayOfNulls(size)
    }
}
