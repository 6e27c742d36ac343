/*
 * Wraps a list of UserModel therapists so it can be serialized with kotlinx and passed through
 * Android Parcels. writeToParcel writes the list size followed by each user's own parcel data, and
 * Creator reads the size, then rebuilds that many users in the same order.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
class TherapistCircleModel(val therapists: List<UserModel> = emptyList()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TherapistCircleModel> = Creator()
    }

    class Creator : Parcelable.Creator<TherapistCircleModel> {
        override fun createFromParcel(parcel: Parcel): TherapistCircleModel {
            // Reads the count that writeToParcel writes first, so a size of 0 yields an empty
            // circle and no user reads.
            val size = parcel.readInt()
            val list = ArrayList<UserModel>(size)
            // Each entry is read back through parcelableCreator<UserModel>(), matching the inline writeToParcel
            // calls.
            repeat(size) { list.add(parcelableCreator<UserModel>().createFromParcel(parcel)) }
            return TherapistCircleModel(list)
        }
        override fun newArray(size: Int): Array<TherapistCircleModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(therapists.size)
        therapists.forEach { it.writeToParcel(parcel, flags) }
    }
}
