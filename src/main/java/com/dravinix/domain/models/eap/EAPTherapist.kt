/*
 * Holds one therapist record decoded from JSON by kotlinx.serialization, with each property bound
 * to a snake_case key through @SerialName, and is Parcelable so it can be passed in Android
 * bundles. Keys missing from the input fall back to the constructor defaults. equals and hashCode
 * are written out by hand, and both cover the same 29 constructor properties in declaration order.
 * A property added to the constructor is ignored by both until it is added. Adding it to hashCode
 * without adding it to equals would let equal objects hash differently.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import com.dravinix.domain.models.setting.SendBirdModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "id" fills clientId, while therapist_id and user_id fill their own fields. name,
 * language, country and specialization are non-null, so an explicit JSON null for one of them
 * fails decoding unless the Json instance coerces input values.
 */
@Parcelize
@Serializable
data class EAPTherapist(
    @SerialName("therapist_id")
    var therapistId: Int? = null,
    @SerialName("user_id")
    var userId: Int? = null,
    @SerialName("id")
    var clientId: Int? = null,
    @SerialName("name")
    var name: String = "",
    @SerialName("long_bio")
    var longBio: String? = "",
    @SerialName("language")
    var language: String = "",
    @SerialName("country")
    var country: String = "",
    @SerialName("profile_pic")
    var profilePic: String? = "",
    @SerialName("avatar_url")
    var avatarUrl: String? = "",
    @SerialName("sendbird_data")
    var sendbirdModel: SendBirdModel? = null,
    @SerialName("session_delivery_type")
    var sessionType: String? = null,
    @SerialName("next_available_date")
    var nextAvailableDate: String? = null,
    @SerialName("specialization")
    var specialization: String = "",
    @SerialName("specializations_list")
    var specializations: List<String>? = null,
    @SerialName("language_list")
    var languageList: List<String>? = null,
    @SerialName("therapist_email")
    var therapistEmail: String? = null,
    @SerialName("short_bio")
    var shortBio: String? = "",
    @SerialName("is_selected")
    var isSelected: Boolean = false,
    @SerialName("consultation_fee")
    var consultationFee: List<EAPConsultationFee>? = null,
    @SerialName("upcoming_session_details")
    var upcomingSessionDetail: EAPUpcomingSessionDetails? = null,
    @SerialName("can_request_booking")
    var canRequestBooking: Boolean = false,
    @SerialName("session_duration")
    var sessionDuration: Int = 0,
    @SerialName("enable_view_profile")
    var enableViewProfile: Boolean = false,
    @SerialName("new_booking_options")
    var newBookingOptions: NewBookingOptions? = null,
    @SerialName("one_liner")
    var oneLiner: List<String>? = emptyList(),
    @SerialName("enable_multiple_bookings")
    val enableMultipleBookings: Boolean? = null,
    @SerialName("multiple_session_count")
    val multipleSessionCount: Int? = null,
    @SerialName("multiple_upcoming_session")
    val isMultipleUpcomingSession: Boolean? = false,
    @SerialName("session_type_name")
    val sessionTypeName: String? = ""
) : Parcelable {

    // Compares field by field and returns false at the first mismatch. Nested models and lists use
    // their own equals, so list fields match only when they hold equal elements in the same order.
    // A null value never equals an empty list or an empty string.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EAPTherapist) return false

        if (therapistId != other.therapistId) return false
        if (userId != other.userId) return false
        if (clientId != other.clientId) return false
        if (name != other.name) return false
        if (longBio != other.longBio) return false
        if (language != other.language) return false
        if (country != other.country) return false
        if (profilePic != other.profilePic) return false
        if (avatarUrl != other.avatarUrl) return false
        if (sendbirdModel != other.sendbirdModel) return false
        if (sessionType != other.sessionType) return false
        if (nextAvailableDate != other.nextAvailableDate) return false
        if (specialization != other.specialization) return false
        if (specializations != other.specializations) return false
        if (languageList != other.languageList) return false
        if (therapistEmail != other.therapistEmail) return false
        if (shortBio != other.shortBio) return false
        if (isSelected != other.isSelected) return false
        if (consultationFee != other.consultationFee) return false
        if (upcomingSessionDetail != other.upcomingSessionDetail) return false
        if (canRequestBooking != other.canRequestBooking) return false
        if (sessionDuration != other.sessionDuration) return false
        if (enableViewProfile != other.enableViewProfile) return false
        if (newBookingOptions != other.newBookingOptions) return false
        if (oneLiner != other.oneLiner) return false
        if (enableMultipleBookings != other.enableMultipleBookings) return false
        if (multipleSessionCount != other.multipleSessionCount) return false
        // isMultipleUpcomingSession defaults to false, but a decoded null stays null, and this
        // check treats the two as different.
        if (isMultipleUpcomingSession != other.isMultipleUpcomingSession) return false
        if (sessionTypeName != other.sessionTypeName) return false

        return true
    }

    // Folds each property into result with a multiply-by-31 step, in the same order as equals, and
    // uses 0 for null. Int arithmetic wraps on overflow, which only scrambles the hash. Most
    // properties are var, so changing one after the object is stored in a HashSet, or used as a
    // HashMap key, changes its hash.
    override fun hashCode(): Int {
        // With therapistId 1, userId null and clientId 2, result goes 1, then 31*1+0 = 31, then
        // 31*31+2 = 963, before name is folded in.
        var result = therapistId?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (longBio?.hashCode() ?: 0)
        result = 31 * result + language.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + (profilePic?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (sendbirdModel?.hashCode() ?: 0)
        result = 31 * result + (sessionType?.hashCode() ?: 0)
        result = 31 * result + (nextAvailableDate?.hashCode() ?: 0)
        result = 31 * result + specialization.hashCode()
        result = 31 * result + (specializations?.hashCode() ?: 0)
        result = 31 * result + (languageList?.hashCode() ?: 0)
        result = 31 * result + (therapistEmail?.hashCode() ?: 0)
        result = 31 * result + (shortBio?.hashCode() ?: 0)
        // Non-null Booleans add 1 or 0 here. The nullable Booleans further down go through
        // Boolean.hashCode, which on the JVM gives 1231 for true and 1237 for false.
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (consultationFee?.hashCode() ?: 0)
        result = 31 * result + (upcomingSessionDetail?.hashCode() ?: 0)
        result = 31 * result + (if (canRequestBooking) 1 else 0)
        // An Int hashes to its own value, so a sessionDuration of 50 adds exactly 50 after the
        // multiply.
        result = 31 * result + sessionDuration.hashCode()
        result = 31 * result + (if (enableViewProfile) 1 else 0)
        result = 31 * result + (newBookingOptions?.hashCode() ?: 0)
        result = 31 * result + (oneLiner?.hashCode() ?: 0)
        result = 31 * result + (enableMultipleBookings?.hashCode() ?: 0)
        result = 31 * result + (multipleSessionCount?.hashCode() ?: 0)
        result = 31 * result + (isMultipleUpcomingSession?.hashCode() ?: 0)
        result = 31 * result + (sessionTypeName?.hashCode() ?: 0)
        return result
    }
}
