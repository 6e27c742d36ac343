/*
 * Holds the details of a confirmed booking, filled from JSON by kotlinx.serialization under
 * snake_case keys and passed between Android components as a Parcelable. The parcel form is
 * written by hand: writeToParcel emits the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order. Nested models use their own writeToParcel and creators. The
 * companion exposes the Creator as CREATOR so the platform can rebuild instances.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.AssessmentPromptModel
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and uses the
 * default when the JSON omits it.
 */
@Serializable
data class EAPConfirmedBookingInfo(
    @SerialName("booking_id")
    var bookingId: Int = 0,
    @SerialName("therapist_details")
    var therapist: EAPTherapist? = null,
    var topics: String? = null,
    @SerialName("display_datetime")
    var displayDatetime: String? = null,
    @SerialName("display_datetime_v2")
    var displayDatetimeV2: String? = null,
    @SerialName("calendar_data")
    var calendarData: CalendarData? = null,
    @SerialName("session_duration")
    var sessionDuration: Int? = null,
    @SerialName("is_multiple_session")
    var isMultipleSession: Boolean? = null,
    @SerialName("multiple_booking_ids")
    var multipleBookingIds: List<Int>? = null,
    @SerialName("multiple_session_calendar_data")
    var multipleSessionCalendars: List<CalendarData>? = null,
    @SerialName("assessment_prompt")
    var assessmentPrompt: AssessmentPromptModel? = null,
    @SerialName("selected_timezone")
    val selectedTimeZone: String? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // bookingId is non-null, so it is written as a bare int with no flag and is also the first
        // value read back.
        parcel.writeInt(bookingId)
        val therapist = this.therapist
        if (therapist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested therapist is written inline right after its flag, so the reader must call
            // the matching creator immediately after reading that flag.
            therapist.writeToParcel(parcel, flags)
        }
        // Strings need no flag because writeString records null itself and readString returns it.
        parcel.writeString(topics)
        parcel.writeString(displayDatetime)
        parcel.writeString(displayDatetimeV2)
        val calendarData = this.calendarData
        if (calendarData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            calendarData.writeToParcel(parcel, flags)
        }
        val sessionDuration = this.sessionDuration
        if (sessionDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sessionDuration)
        }
        val isMultipleSession = this.isMultipleSession
        if (isMultipleSession == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes two ints, so null writes [0], true writes [1, 1] and false
            // writes [1, 0].
            parcel.writeInt(if (isMultipleSession) 1 else 0)
        }
        val multipleBookingIds = this.multipleBookingIds
        if (multipleBookingIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as its size followed by each id, so [12, 34] becomes 1, 2, 12,
            // 34.
            parcel.writeInt(multipleBookingIds.size)
            for (id in multipleBookingIds) {
                parcel.writeInt(id)
            }
        }
        val multipleSessionCalendars = this.multipleSessionCalendars
        if (multipleSessionCalendars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multipleSessionCalendars.size)
            // Elements are written back to back with no per-element flag, which relies on the list
            // type not allowing null entries.
            for (data in multipleSessionCalendars) {
                data.writeToParcel(parcel, flags)
            }
        }
        val assessmentPrompt = this.assessmentPrompt
        if (assessmentPrompt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            assessmentPrompt.writeToParcel(parcel, flags)
        }
        // selectedTimeZone is written last and createFromParcel also reads it last.
        parcel.writeString(selectedTimeZone)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read here mirrors one write in writeToParcel. If a field is added, removed or reordered
     * on only one side, every later read is shifted and returns the wrong values.
     */
    class Creator : Parcelable.Creator<EAPConfirmedBookingInfo> {
        override fun createFromParcel(parcel: Parcel): EAPConfirmedBookingInfo {
            val bookingId = parcel.readInt()
            // parcelableCreator from kotlinx.parcelize looks up the CREATOR of EAPTherapist, which
            // then consumes that object's fields.
            val therapist = if (parcel.readInt() == 0) null else parcelableCreator<EAPTherapist>().createFromParcel(parcel)
            val topics = parcel.readString()
            val displayDatetime = parcel.readString()
            val displayDatetimeV2 = parcel.readString()
            val calendarData = if (parcel.readInt() == 0) null else parcelableCreator<CalendarData>().createFromParcel(parcel)
            val sessionDuration = if (parcel.readInt() == 0) null else parcel.readInt()
            // The second int is turned back into a Boolean, so any nonzero value reads as true.
            val isMultipleSession = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val multipleBookingIds = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                var index = 0
                // The loop reads exactly size elements, so a size of 0 yields an empty list rather
                // than null.
                while (index != size) {
                    list.add(parcel.readInt())
                    index++
                }
                list
            }
            val multipleSessionCalendars = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CalendarData>(size)
                var index = 0
                while (index != size) {
                    list.add(parcelableCreator<CalendarData>().createFromParcel(parcel))
                    index++
                }
                list
            }
            val assessmentPrompt =
                if (parcel.readInt() != 0) parcelableCreator<AssessmentPromptModel>().createFromParcel(parcel) else null
            val selectedTimeZone = parcel.readString()
            // Values are passed by position, so they must follow the constructor's parameter
            // order.
            return EAPConfirmedBookingInfo(
                bookingId,
                therapist,
                topics,
                displayDatetime,
                displayDatetimeV2,
                calendarData,
                sessionDuration,
                isMultipleSession,
                multipleBookingIds,
                multipleSessionCalendars,
                assessmentPrompt,
                selectedTimeZone,
            )
        }

        /**
         * Returns an array of nulls for the platform to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<EAPConfirmedBookingInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EAPConfirmedBookingInfo> = Creator()
    }
}
