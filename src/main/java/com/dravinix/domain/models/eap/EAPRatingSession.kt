/*
 * Holds a booking's rating state, mapped from JSON with snake_case keys through
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel puts
 * each nullable field into the parcel as a 0/1 presence flag and writes the value only after a 1.
 * CREATOR reads the same ints back in the same order: booking id, rating flag, then therapist.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPRatingSession(
    @SerialName("booking_id") var bookingId: Int? = null,
    @SerialName("is_rating_required") var isRatingRequired: Boolean = false,
    @SerialName("therapist_data") var therapistData: EAPTherapist? = null

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a lone 0. An id of 42 is written as 1 followed by 42.
        if (bookingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingId as Int)
        }
        // The boolean is stored as the int 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (isRatingRequired) 1 else 0)
        if (therapistData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The therapist's fields are written inline with no length prefix and read back by
            // parcelableCreator<EAPTherapist>(), so its write and read must stay paired.
            therapistData?.writeToParcel(parcel, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPRatingSession> = object : Parcelable.Creator<EAPRatingSession> {
            override fun createFromParcel(parcel: Parcel): EAPRatingSession {
                // Kotlin evaluates the arguments left to right, so each readInt takes a presence
                // flag before its value. The order here must match writeToParcel exactly, or every
                // later field shifts.
                return EAPRatingSession(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcelableCreator<EAPTherapist>().createFromParcel(parcel)

                )
            }

            override fun newArray(size: Int): Array<EAPRatingSession?> {
                return arrayOfNulls(size)
            }
        }
    }
}
