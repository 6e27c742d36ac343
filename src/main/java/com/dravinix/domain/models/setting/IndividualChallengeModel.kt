/*
 * Holds whether the user has joined a challenge, decoded from JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must stay in step, because both write and read exactly one int.
 */
package com.dravinix.domain.models.setting

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IndividualChallengeModel(
    @SerialName("has_joined_challenge")
    val hasJoinedChallenge: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasJoinedChallenge) 1 else 0)
    }

    class Creator : Parcelable.Creator<IndividualChallengeModel> {
        /**
         * Any nonzero int reads back as true, so the 1 and 0 written above round-trip to true and
         * false.
         */
        override fun createFromParcel(parcel: Parcel): IndividualChallengeModel {
            return IndividualChallengeModel(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IndividualChallengeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndividualChallengeModel> = Creator()
    }
}
