/*
 * Holds a person's birth month and year, name, email, an email-editable flag and an optional
 * location. kotlinx.serialization reads and writes it, with snake_case keys for three fields, and
 * Android Parcels carry it too. writeToParcel and Creator.createFromParcel must mirror each other
 * exactly, with the same field order and the same presence flags. The nested location is handed to
 * EAPPersonLocation's own parcel code.
 */
package com.dravinix.domain.models.eap.person

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPPersonDetails(
    @SerialName(value = "birth_month")
    var birthMonth: Int? = null,
    @SerialName(value = "birth_year")
    var birthYear: Int? = null,
    var name: String = "",
    var email: String = "",
    @SerialName(value = "is_primary_email_editable")
    var isPrimaryEmailEditable: Boolean = false,
    var location: EAPPersonLocation? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null birthMonth writes only 0, while a birthMonth of 5 writes 1 and then
        // 5.
        if (birthMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(birthMonth!!)
        }
        if (birthYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(birthYear!!)
        }
        parcel.writeString(name)
        parcel.writeString(email)
        // The reader treats any nonzero Int as true.
        parcel.writeInt(if (isPrimaryEmailEditable) 1 else 0)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPPersonDetails> = Creator()
    }

    class Creator : Parcelable.Creator<EAPPersonDetails> {
        override fun createFromParcel(parcel: Parcel): EAPPersonDetails {
            // Kotlin evaluates these arguments left to right, so the reads run in write order.
            return EAPPersonDetails(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) EAPPersonLocation.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<EAPPersonDetails?> {
            return arrayOfNulls(size)
        }
    }
}
