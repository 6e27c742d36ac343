/*
 * Holds a therapist together with the date strings they are available, decoded from JSON by
 * kotlinx.serialization (dates under "dates_available") and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in step: an int presence flag,
 * then the therapist's own parcel data only when the flag is 1, then the date list.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
 data class  EAPTherapistAndDatesAvailable(
    var therapist: EAPTherapist? = null,
    @SerialName("dates_available")
    var datesAvailable: MutableList<String> = mutableListOf()

):Parcelable{
    /**
     * Reads fields in the exact order writeToParcel wrote them; the !! throws if the string list
     * read back is null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<EAPTherapist>().createFromParcel(
            parcel
        ),
        parcel.createStringArrayList()!!
    )




    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (therapist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            therapist!!.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(datesAvailable)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPTherapistAndDatesAvailable> =
            object : Parcelable.Creator<EAPTherapistAndDatesAvailable> {
                override fun createFromParcel(parcel: Parcel): EAPTherapistAndDatesAvailable {
                    return EAPTherapistAndDatesAvailable(parcel)
                }


                override fun newArray(size: Int): Array<EAPTherapistAndDatesAvailable?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
