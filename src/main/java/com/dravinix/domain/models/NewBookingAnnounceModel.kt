package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "is_enable" maps to isEnable, and absent keys leave either field null.
 */
@Serializable
class NewBookingAnnounceModel(
    @SerialName("is_enable")
    val isEnable: Boolean? = null,
    val url: String? = null
): Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean is written as a presence int (0 means null) followed, only when
        // present, by 1 or 0 for the value. For example, false writes 1,0 and null writes only 0.
        if (this.isEnable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (this.isEnable) 1 else 0)
        }
        dest.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewBookingAnnounceModel> = object : Parcelable.Creator<NewBookingAnnounceModel> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): NewBookingAnnounceModel {
                // Reads must follow writeToParcel's exact order: presence flag, optional value,
                // then url. The second readInt runs only when the flag is nonzero.
                return NewBookingAnnounceModel(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<NewBookingAnnounceModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
