/*
 * Holds one user or profile record that kotlinx.serialization decodes from snake_case JSON keys
 * and that Android passes between components as a Parcelable. Every constructor property has a
 * default, so a payload missing a key still decodes, getting an empty string, zero, false, an
 * empty list or a default nested model. The helper members resolve overlapping fields into one
 * value each: avatar, identifier, therapist status and email.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import com.dravinix.domain.models.circles.BadgeInfoModel
import com.dravinix.domain.models.eap.NewBookingOptions
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only constructor properties are parcelled and serialized. The few declared as var can be changed
 * in place after decoding and still take part in the generated equals and hashCode.
 */
@Parcelize
@Serializable
data class UserModel(
    @SerialName(value = "access_token")
    val accessToken: String = "",
    @SerialName(value = "anonymous_name")
    val anonymousName: String = "",
    val email: String = "",
    @SerialName(value = "encrypted_user_id")
    val encryptedUserId: String = "",
    @SerialName(value = "is_account_activated")
    val isAccountActivated: Boolean = false,
    @SerialName(value = "is_bct_research")
    val isBctResearch: Boolean = false,
    val isPaidUser: Boolean = false,
    val name: String = "",
    @SerialName(value = "refresh_token")
    val refreshToken: String = "",
    val reminders: List<ReminderModel> = emptyList(),
    val sevenDayStatus: Int = 0,
    val shortsShuffleStats: ShortsShuffleStatsModel = ShortsShuffleStatsModel(),
    val signUpDate: String = "",
    val sleepHour: Double = 0.0,
    @SerialName(value = "smu_research_type")
    val smuResearchType: Int = 0,
    val timeType: String = "",
    val uid: Int = 0,
    @SerialName(value = "user_id")
    val userId: String = "",
    @SerialName(value = "user_organization")
    val userOrganization: OrganizationModel = OrganizationModel(),
    val wakeupHour: Double = 0.0,
    @SerialName(value = "birth_month")
    val birthMonth: Int = 0,
    @SerialName(value = "birth_year")
    val birthYear: Int = 0,
    val gender: String = "",
    @SerialName(value = "is_primary_email_editable")
    val isPrimaryEmailEditable: Boolean = false,
    val organization: OrganizationModel = OrganizationModel(),
    @SerialName(value = "premium_until")
    val premiumUntil: String = "",
    @SerialName(value = "primary_email")
    val primaryEmail: String = "",
    @SerialName(value = "profile_pic_url")
    var profilePicUrl: String = "",
    @SerialName(value = "secondary_email")
    val secondaryEmail: String = "",
    @SerialName(value = "user_type")
    val userType: String = "",
    @SerialName(value = "avatar_url")
    val avatarUrl: String? = "",
    @SerialName(value = "badge_info")
    val badgeInfo: BadgeInfoModel = BadgeInfoModel(),
    val id: Int = 0,
    @SerialName(value = "internal_tag")
    val internalTag: String? = "",
    @SerialName(value = "classes_cnt")
    val classesCnt: Int = 0,
    @SerialName(value = "enable_book_button")
    val enableBookButton: Boolean = false,
    @SerialName(value = "disable_booking_reason")
    var disableBookingReason: String? = null,
    @SerialName(value = "show_book_button")
    var showBookButton: Boolean? = false,
    @SerialName(value = "followers_cnt")
    val followersCnt: Int = 0,
    @SerialName(value = "home_circle")
    val homeCircle: String = "",
    @SerialName(value = "is_following")
    val isFollowing: Boolean = false,
    val language: String = "",
    val location: String = "",
    @SerialName(value = "long_bio")
    val longBio: String = "",
    @SerialName(value = "posts_cnt")
    val postsCnt: Int = 0,
    val specialization: String = "",
    val type: String = "",
    @SerialName(value = "short_bio")
    val shortBio: String = "",
    @SerialName(value = "is_therapist")
    val isTherapist:Boolean = false,
    @SerialName(value = "therapist_id")
    val therapistId: Int = 0,
    @SerialName(value = "language_list")
    val languageList:List<String> = emptyList(),
    @SerialName(value = "lived_in_list")
    val livedInList: List<String> = emptyList(),
    @SerialName(value = "specialization_list")
    val specializationList: List<String> = emptyList(),
    @SerialName(value = "home_circle_list")
    val homeCircleList: List<String> = emptyList(),
    val banner: String = "",
    @SerialName(value = "intro_video_url")
    val introVideoUrl:String = "",
    @SerialName(value = "new_booking_options")
    val newBookingOptions: NewBookingOptions = NewBookingOptions(),
    @SerialName(value = "banner_color")
    val bannerColor: String = "",
    @SerialName(value = "enable_change_password")
    val enableChangePassword: Boolean? = true,
    var error: SignInSignUpErrorModel? = null,
    @SerialName(value = "share_text")
    val shareText: String? = "",
) : Parcelable {

    // Computed on each read with no backing field, so it is neither serialized nor parcelled.
    val avatarDisplay: String
        // The JVM getter is renamed so it does not clash with the explicit getAvatarDisplay
        // function, which would otherwise compile to the same signature. profilePicUrl wins
        // whenever it is non-empty.
        @JvmName("avatarDisplay") get() = profilePicUrl.ifEmpty {
            // avatarUrl is nullable, so the elvis turns a null fallback into an empty string. For
            // example, an empty profilePicUrl with a null avatarUrl gives "".
            avatarUrl
        } ?: ""

    // Returns the same value as the avatarDisplay property.
    fun getAvatarDisplay(): String = avatarDisplay

    fun isMe(id: String): Boolean {
        // All three checks must pass. With id 42 and userId "42", isMe("42") is true. If userId is
        // empty, or the argument is empty, the result is false.
        return id.isNotEmpty() && this.id.toString() == id && userId == id
    }

    // Picks the first usable identifier, in the order therapistId, then userId, then id.
    fun getIdentification(): String {
        return if (therapistId > 0)
            // Only a positive therapistId is used. The default of 0 falls through to the next
            // check.
            therapistId.toString()
        else if ((userId.toIntOrNull() ?: -1) > 0)
            // userId is used only when it parses to a positive Int. "15" is returned as is, while
            // "abc" parses to null, becomes -1 and falls through to id, so an untouched record
            // yields "0".
            userId
        else
            id.toString()
    }

    fun isUserTherapist(): Boolean {
        // Either flag is enough: the one on the badge or the one on the profile itself.
        return badgeInfo.isTherapist || isTherapist
    }

    fun getDisplayEmail(): String {
        // Returns the first non-empty value among email, primaryEmail and secondaryEmail, in that
        // order.
        return if (email.isNotEmpty())
            email
        else if (primaryEmail.isNotEmpty())
            primaryEmail
        else if (secondaryEmail.isNotEmpty())
            // Returns an empty string when all three addresses are empty.
            secondaryEmail
        else ""
    }
}
