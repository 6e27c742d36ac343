/*
 * Carries one upcoming session booking decoded from snake_case JSON by kotlinx.serialization, with
 * a hand-written Android Parcelable implementation so the object can be passed between components.
 * writeToParcel and Creator.createFromParcel must visit the fields in the same order with the same
 * encoding, so any new constructor property has to be added to both at matching positions.
 * Nullable Int and Boolean values are written as a presence flag followed by the value only when
 * present, while Strings rely on Parcel's own null handling. The nested CalendarData is written
 * inline rather than as a tagged Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

/**
 * Every property has a default, so an absent JSON key decodes to null, to false for
 * editBookingEnabled, or to "virtual" for sessionDeliveryType; an explicit JSON null for
 * sessionDeliveryType still yields null.
 */
@Serializable
data class EAPUpcomingSessionDetails(

    @SerialName("booking_id")
    var bookingId: Int? = null,

    @SerialName("calendar_data")
    var calendarData: CalendarData? = null,

    @SerialName("display_datetime")
    var displayDatetime: String? = null,

    @SerialName("display_date")
    var displayDate: String? = null,

    @SerialName("display_time")
    var displayTime: String? = null,

    @SerialName("edit_booking_enabled")
    var editBookingEnabled: Boolean = false,

    @SerialName("start_datetime")
    var startDatetime: String? = null,

    @SerialName("end_datetime")
    var endDatetime: String? = null,

    @SerialName("is_booking_request_successful")
    var isBookingRequestSuccessful: Boolean? = null,

    @SerialName("is_payment_required")
    var isPaymentRequired: Boolean? = null,

    @SerialName("payment_deadline")
    var paymentDeadline: String? = null,

    @SerialName("session_meeting_id")
    var sessionMeetingId: String? = null,

    @SerialName("session_meeting_passcode")
    var sessionMeetingPasscode: String? = null,

    @SerialName("session_address")
    var sessionAddress: String? = null,

    @SerialName("session_zoom_link")
    var sessionZoomLink: String? = null,

    @SerialName("session_delivery_type")
    var sessionDeliveryType: String? = "virtual",

    @SerialName("therapist_email")
    var email: String? = null,

    @SerialName("topics")
    var topics: String? = null,

    @SerialName("is_user_confirmation_required")
    val isUserConfirmationRequired: Boolean? = null,

    @SerialName("user_confirmation_deadline")
    val userConfirmationDeadline: String? = null,

    @SerialName("dyte_meeting_id")
    val dyteMeetingId: String? = null,

    @SerialName("dyte_meeting_link")
    val dyteMeetingLink: String? = null,

    @SerialName("dyte_meeting_token")
    val dyteMeetingToken: String? = null,

    @SerialName("selected_timezone")
    val selectedTimeZone: String? = null
) : Parcelable {
    // Reports no special contents flags.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence-flag encoding: bookingId 42 writes 1 then 42, while null writes only 0, so the
        // reader's first readInt decides whether a second one follows.
        bookingId
            ?.let { bookingId ->
                parcel.writeInt(1)
                parcel.writeInt(bookingId)
            }
            ?: parcel.writeInt(0)

        // The nested CalendarData writes its own fields inline. The reader must hand the same
        // parcel to parcelableCreator<CalendarData>() at this point.
        calendarData
            ?.let { calendarData ->
                parcel.writeInt(1)
                calendarData.writeToParcel(parcel, flags)
            }
            ?: parcel.writeInt(0)

        parcel.writeString(displayDatetime)
        parcel.writeString(displayDate)
        parcel.writeString(displayTime)
        // editBookingEnabled is non-null, so it takes a single int with no presence flag; the
        // reader treats any non-zero value as true.
        parcel.writeInt(if (editBookingEnabled) 1 else 0)
        parcel.writeString(startDatetime)
        parcel.writeString(endDatetime)
        // Three-state Boolean: null writes 0, true writes 1 then 1, and false writes 1 then 0; the
        // reader must consume both ints when the flag is 1 or every later field shifts.
        isBookingRequestSuccessful
            ?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
            ?: parcel.writeInt(0)

        isPaymentRequired
            ?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
            ?: parcel.writeInt(0)

        parcel.writeString(paymentDeadline)
        parcel.writeString(sessionMeetingId)
        parcel.writeString(sessionMeetingPasscode)
        parcel.writeString(sessionAddress)
        parcel.writeString(sessionZoomLink)
        parcel.writeString(sessionDeliveryType)
        parcel.writeString(email)
        parcel.writeString(topics)
        // Same three-state encoding as isBookingRequestSuccessful, at the position the reader
        // expects between topics and userConfirmationDeadline.
        isUserConfirmationRequired
            ?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
            ?: parcel.writeInt(0)
        parcel.writeString(userConfirmationDeadline)
        parcel.writeString(dyteMeetingId)
        parcel.writeString(dyteMeetingLink)
        parcel.writeString(dyteMeetingToken)
        // Last value written; it must stay last in createFromParcel as well unless both sides
        // change together.
        parcel.writeString(selectedTimeZone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPUpcomingSessionDetails> = Creator()
    }

    class Creator : Parcelable.Creator<EAPUpcomingSessionDetails> {
        override fun createFromParcel(parcel: Parcel): EAPUpcomingSessionDetails {
            // Kotlin evaluates named arguments in the order they are written, so these reads run
            // top to bottom and must mirror writeToParcel's order; moving an argument line changes
            // which bytes it consumes.
            return EAPUpcomingSessionDetails(
                bookingId = if (parcel.readInt() == 0) null else parcel.readInt(),
                calendarData = if (parcel.readInt() == 0) null else parcelableCreator<CalendarData>().createFromParcel(
                    parcel
                ),
                displayDatetime = parcel.readString(),
                displayDate = parcel.readString(),
                displayTime = parcel.readString(),
                editBookingEnabled = parcel.readInt() != 0,
                startDatetime = parcel.readString(),
                endDatetime = parcel.readString(),
                isBookingRequestSuccessful = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isPaymentRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                paymentDeadline = parcel.readString(),
                sessionMeetingId = parcel.readString(),
                sessionMeetingPasscode = parcel.readString(),
                sessionAddress = parcel.readString(),
                sessionZoomLink = parcel.readString(),
                sessionDeliveryType = parcel.readString(),
                email = parcel.readString(),
                topics = parcel.readString(),
                isUserConfirmationRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                userConfirmationDeadline = parcel.readString(),
                dyteMeetingId = parcel.readString(),
                dyteMeetingLink = parcel.readString(),
                dyteMeetingToken = parcel.readString(),
                selectedTimeZone = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EAPUpcomingSessionDetails?> {
            // Returns an array of the requested size filled with nulls for the caller to populate.
            return arrayOfNulls(size)
        }
    }
}
