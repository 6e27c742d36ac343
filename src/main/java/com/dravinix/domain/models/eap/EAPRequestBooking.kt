package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPRequestBooking(
    @SerialName("booking_request_id") var bookingRequestId: Int? = null,
    @SerialName("booking_request_timeslot_ids") var bookingRequestTimeslotIds: List<Int>? = null,
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bookingRequestId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingRequestId as Int)
        }
        if (bookingRequestTimeslotIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size prefix drives the reader's repeat loop. For example, the list [7, 9] is
            // written as 1, 2, 7, 9.
            parcel.writeInt(bookingRequestTimeslotIds?.size!!)
            bookingRequestTimeslotIds?.forEach {
                parcel.writeInt(it)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPRequestBooking> = object : Parcelable.Creator<EAPRequestBooking> {
            override fun createFromParcel(parcel: Parcel): EAPRequestBooking {
                // Arguments are read left to right, so the id's flag and value are consumed before
                // the list's flag. This order has to mirror writeToParcel.
                return EAPRequestBooking(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        // An empty list is written as flag 1 and size 0. It reads back as an empty
                        // list rather than null, so the difference between null and empty survives
                        // the round trip.
                        val bookingRequestTimeslotIds = mutableListOf<Int>()
                        repeat(parcel.readInt()) {
                            bookingRequestTimeslotIds.add(parcel.readInt())
                        }
                        bookingRequestTimeslotIds
                    }

                )
            }

            override fun newArray(size: Int): Array<EAPRequestBooking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
