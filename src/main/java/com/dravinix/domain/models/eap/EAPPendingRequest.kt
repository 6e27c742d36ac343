/*
 * Carries an optional booking request id from JSON and across Android parcels, storing the
 * nullable Int as a leading presence flag followed by the value.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPPendingRequest(
    @SerialName("booking_request_id") var bookingRequestId: Int? = null
) : Parcelable{
    /**
     * Reads the flag first; 0 gives null without reading further, otherwise the next int is the
     * id, so an id of 42 arrives as the pair 1, 42.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Writes a presence flag, followed by the value when it is not null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the mutable property be smart-cast to a non-null Int.
        val bookingRequestId = bookingRequestId
        if (bookingRequestId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingRequestId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EAPPendingRequest> {
        override fun createFromParcel(parcel: Parcel): EAPPendingRequest {
            return EAPPendingRequest(parcel)
        }

        override fun newArray(size: Int): Array<EAPPendingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
