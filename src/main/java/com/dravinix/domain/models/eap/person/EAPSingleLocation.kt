/*
 * Holds a single location as a code and a name, both defaulting to empty strings, and can be
 * serialized as JSON or passed through a Parcel. Both strings are written code first and read back
 * in that same order.
 */
package com.dravinix.domain.models.eap.person

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EAPSingleLocation(
    var code: String = "",
    var name: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPSingleLocation> =
            object : Parcelable.Creator<EAPSingleLocation> {
                override fun createFromParcel(parcel: Parcel): EAPSingleLocation {
                    // Kotlin evaluates arguments left to right, so the first read fills code and
                    // the second fills name.
                    return EAPSingleLocation(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<EAPSingleLocation?> {
                    return arrayOfNulls(size)
                }

            }
    }

}
