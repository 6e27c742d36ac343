/*
 * Carries whether an audio session completed successfully. It decodes from JSON, where a missing
 * field gives false, and crosses Android component boundaries as a Parcel holding one int.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CompleteAudioSession(
    val success: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0. createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteAudioSession> = Creator()
    }

    class Creator : Parcelable.Creator<CompleteAudioSession> {
        override fun createFromParcel(parcel: Parcel): CompleteAudioSession {
            return CompleteAudioSession(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CompleteAudioSession?> {
            return arrayOfNulls(size)
        }
    }
}
