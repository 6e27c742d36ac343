/*
 * Wraps a therapist list with a delivery-type filter switch and a display string, decoded from
 * JSON by kotlinx.serialization and carried across Android components as a Parcelable.
 * writeToParcel emits the boolean as an int, then the string, then a presence flag and, when
 * present, a count followed by each therapist's parcel data; the Parcel constructor reads them
 * back in that same order.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPTherapists(
    @SerialName("show_session_delivery_type_filter")
    var showFilter: Boolean =  false,

    @SerialName("therapist_available_display_string")
    var availableProviders: String = "",

    @SerialName("therapists")
    var therapists: List<EAPTherapist>? = null
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<EAPTherapist>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<EAPTherapist>().createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showFilter) 1 else 0)
        parcel.writeString(availableProviders)
        if (therapists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(therapists!!.size)
            therapists!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPTherapists> =
            object : Parcelable.Creator<EAPTherapists> {
                override fun createFromParcel(parcel: Parcel): EAPTherapists {
                    return EAPTherapists(parcel)
                }

                override fun newArray(size: Int): Array<EAPTherapists?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
