/*
 * Holds two activity-ring flags, decoded from snake_case JSON keys with false defaults, and passes
 * them through an Android Parcel as two ints.
 */
package com.dravinix.domain.models.setting

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RingSettings(
    @SerialName("enable_activity_rings")
    val enableActivityRings: Boolean = false,
    @SerialName("show_on_home_screen")
    val showOnHomeScreen: Boolean = false,
) : Parcelable {

    /**
     * The order enableActivityRings then showOnHomeScreen must match createFromParcel; swapping
     * either side silently exchanges the two flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableActivityRings) 1 else 0)
        parcel.writeInt(if (showOnHomeScreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RingSettings> {
        override fun createFromParcel(parcel: Parcel): RingSettings {
            // Any nonzero int reads back as true, so a written 1 restores true and 0 restores
            // false.
            return RingSettings(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<RingSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingSettings> = Creator()
    }
}
