/*
 * Wraps an optional EAPBookingRequest and a nullable success flag, so it can be read from JSON
 * with kotlinx serialization and passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must keep the same field order: data first, then success.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPBookingRequest
import kotlinx.serialization.Serializable

@Serializable
data class BookingRequestInfoResponse(
    var data: EAPBookingRequest? = null,
    val success: Boolean? = false,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        // Nullable flag: a presence marker followed by the value
        if (success == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (success) 1 else 0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookingRequestInfoResponse> {
        override fun createFromParcel(parcel: Parcel): BookingRequestInfoResponse {
            // Reads fields back in write order, and the success marker decides null: the ints 1
            // then 0 give false, while a lone 0 gives null.
            return BookingRequestInfoResponse(
                parcel.readParcelable<EAPBookingRequest>(BookingRequestInfoResponse::class.java.classLoader),
                (if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<BookingRequestInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingRequestInfoResponse> = Creator()
    }
}
