/*
 * Holds the options used to create an EAP booking, serialized to JSON under snake_case keys and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order. Each nullable field except selectedTopicIds travels as a
 * presence flag followed by its value.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Booking Options model used to create EAP bookings
 */
@Serializable
data class NewBookingOptions (
    @SerialName("is_selected_provider")
    val isSelectedProvider: Boolean? = null,
    @SerialName("selected_topic_ids")
    val selectedTopicIds: String? = "",
    @SerialName("skip_assessment")
    val skipAssessment: Boolean = false,
    @SerialName("session_delivery_type")
    val sessionType: String = "virtual",
    @SerialName("session_type")
    val sessionTopicType: String = "individual",
    @SerialName("enable_multiple_bookings")
    val enableMultipleBookings: Boolean? = null,
    @SerialName("multiple_session_count")
    val multipleSessionCount: Int? = null,
    @SerialName("first_booking")
    val isFirstBooking: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable Boolean is written as a flag then a value, so null, false and true become
            // [0], [1,0] and [1,1].
            if (isSelectedProvider == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSelectedProvider) 1 else 0)
            }
            // writeString accepts null, so selectedTopicIds can round-trip as null; the two
            // non-null strings are read back with !!.
            writeString(selectedTopicIds)
            writeInt(if (skipAssessment) 1 else 0)
            writeString(sessionType)
            writeString(sessionTopicType)

            if (enableMultipleBookings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enableMultipleBookings) 1 else 0)
            }

            if (multipleSessionCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A count of 3 is written as [1,3].
                writeInt(multipleSessionCount)
            }

            if (isFirstBooking == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFirstBooking) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewBookingOptions> = Creator()
    }

    class Creator : Parcelable.Creator<NewBookingOptions> {
        /**
         * Reads mirror writeToParcel exactly; adding a field to only one side shifts every later
         * value.
         */
        override fun createFromParcel(parcel: Parcel): NewBookingOptions {
            return NewBookingOptions(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewBookingOptions?> {
            return arrayOfNulls(size)
        }

    }
}
