/*
 * Holds the details for editing a booking (reschedule permission, current slot and display
 * strings, available dates, therapist and session details), decoded from JSON with snake_case
 * keys. Its Parcelable code is written by hand, so it can travel in Android Intents or Bundles.
 * writeToParcel and Creator.createFromParcel must handle all thirteen fields in the same order and
 * with the same encodings, or every later read shifts.
 */
package com.dravinix.domain.models.eap.screen

import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPTherapist
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPEditBookingInfo (
    @SerialName( "can_reschedule")
    var canReschedule: Boolean = false,
    @SerialName( "current_date")
    var currentDate : String? = null,
    @SerialName( "current_display_date")
    var currentDisplayDate : String? = null,
    @SerialName( "current_display_date_v2")
    var currentDisplayDateV2 : String? = null,
    @SerialName( "current_display_time")
    var currentDisplayTime : String? = null,
    @SerialName( "current_timeslot_id")
    var currentTimeslotId : String? = null,
    @SerialName( "dates_available")
    var datesAvailable : List<String>? = null,
    var therapist: EAPTherapist? = null,
    @SerialName( "session_address")
    var sessionAddress: String? = null,
    @SerialName( "session_delivery_type")
    var deliveryType: String? = null,
    @SerialName( "session_duration")
    var sessionDuration: Int? = null,
    var topics: String? = null,
    @SerialName( "selected_timezone")
    var selectedTimeZone:String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (canReschedule) 1 else 0)
        parcel.writeString(currentDate)
        parcel.writeString(currentDisplayDate)
        parcel.writeString(currentDisplayDateV2)
        parcel.writeString(currentDisplayTime)
        parcel.writeString(currentTimeslotId)
        parcel.writeStringList(datesAvailable)
        // A local val lets the compiler smart-cast the mutable property after the null check.
        val therapist = this.therapist
        // A 0/1 flag comes first, so the reader knows whether to call the EAPTherapist creator at
        // all.
        if (therapist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            therapist.writeToParcel(parcel, flags)
        }
        parcel.writeString(sessionAddress)
        parcel.writeString(deliveryType)
        // The nullable Int uses the same flag scheme: 50 writes 1 then 50, and null writes only 0.
        if (sessionDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sessionDuration!!)
        }
        parcel.writeString(topics)
        parcel.writeString(selectedTimeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPEditBookingInfo> = Creator()
    }

    class Creator : Parcelable.Creator<EAPEditBookingInfo> {
        override fun createFromParcel(parcel: Parcel): EAPEditBookingInfo {
            // Values go positionally into the constructor, so their order must match both the
            // parameter list and writeToParcel.
            return EAPEditBookingInfo(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcelableCreator<EAPTherapist>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EAPEditBookingInfo?> {
            return arrayOfNulls(size)
        }
    }


}
