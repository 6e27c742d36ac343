/*
 * Holds one past session's details, which kotlinx.serialization decodes from JSON with snake_case
 * keys, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and Creator.createFromParcel must handle the same eleven fields in the same order
 * and with the same types, since a Parcel carries no field names.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes.
 */
@Serializable
data class SessionHistoryDetailModel(
    val session_date: String = "",
    val title: String = "",
    @SerialName("is_favourited") val isFavourited: Boolean = false,
    @SerialName("is_bct_session") val isBtcSession: Boolean = false,
    @SerialName("is_breath_work") val isBreathWork: Boolean = false,
    @SerialName("is_focus_mode") val isFocusMode: Boolean = false,
    @SerialName("media_id") val mediaId: Int? = 0,
    @SerialName("stream_url") val streamUrl: String? = null,
    @SerialName("stream_url_cdn") val streamUrlCdn: String? = null,
    val url: String? = null,
    @SerialName("url_cdn") val urlCdn: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session_date)
        parcel.writeString(title)
        // Booleans are written as the ints 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isFavourited) 1 else 0)
        parcel.writeInt(if (isBtcSession) 1 else 0)
        parcel.writeInt(if (isBreathWork) 1 else 0)
        parcel.writeInt(if (isFocusMode) 1 else 0)
        // A presence flag precedes the value; a null mediaId is written as the flag 0 only.
        val mediaId = this.mediaId
        if (mediaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mediaId)
        }
        parcel.writeString(streamUrl)
        parcel.writeString(streamUrlCdn)
        parcel.writeString(url)
        parcel.writeString(urlCdn)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<SessionHistoryDetailModel> {
        override fun createFromParcel(parcel: Parcel): SessionHistoryDetailModel {
            return SessionHistoryDetailModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SessionHistoryDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionHistoryDetailModel> = Creator()
    }
}
