/*
 * Holds a signed-in user's account and profile data, decoded from JSON with kotlinx.serialization
 * and passed between Android components as a Parcelable. Every property has a default, so JSON
 * keys that are absent fall back to empty strings, zeros, false or empty lists instead of failing
 * the decode. The helper methods work only on this stored data: they pick a picture URL, an
 * identifier or an email to show, and they test therapist status or identity. toUserModel copies
 * the data into a UserModel and turns the few nullable fields into concrete values along the way.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import com.dravinix.domain.models.circles.BadgeInfoModel
import com.dravinix.domain.models.eap.NewBookingOptions
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SignInUserModel(
    @SerialName("access_token")
    val accessToken: String = "",

    @SerialName("anonymous_name")
    val anonymousName: String = "",

    val email: String = "",

    @SerialName("encrypted_user_id")
    val encryptedUserId: String = "",

    @SerialName("is_account_activated")
    val isAccountActivated: Boolean = false,

    @SerialName("is_bct_research")
    val isBctResearch: Boolean = false,

    val isPaidUser: Boolean = false, //serialized under its camelCase name, unlike the snake_case fields

    val name: String = "",

    @SerialName("refresh_token")
    val refreshToken: String = "",

    val reminders: List<ReminderModel> = emptyList(),

    val sevenDayStatus: Int = 0,

    val shortsShuffleStats: ShortsShuffleStatsModel = ShortsShuffleStatsModel(),

    val signUpDate: String = "",

    val sleepHour: Double = 0.0,

    @SerialName("smu_research_type")
    val smuResearchType: Int = 0,

    val timeType: String = "",

    val uid: Int? = null,

    @SerialName("user_id")
    val userId: String = "",

    @SerialName("user_organization")
    val userOrganization: OrganizationModel = OrganizationModel(),

    val wakeupHour: Double = 0.0,

    @SerialName("birth_month")
    val birthMonth: Int = 0,

    @SerialName("birth_year")
    val birthYear: Int = 0,

    val gender: String = "",

    @SerialName("is_primary_email_editable")
    val isPrimaryEmailEditable: Boolean = false,

    val organization: OrganizationModel = OrganizationModel(),

    @SerialName("premium_until")
    val premiumUntil: String = "",

    @SerialName("primary_email")
    val primaryEmail: String = "",

    @SerialName("profile_pic_url")
    var profilePicUrl: String = "",

    @SerialName("secondary_email")
    val secondaryEmail: String = "",

    @SerialName("user_type")
    val userType: String = "",

    @SerialName("avatar_url")
    val avatarUrl: String? = "",

    @SerialName("badge_info")
    val badgeInfo: BadgeInfoModel = BadgeInfoModel(),

    val id: Int = 0,

    @SerialName("internal_tag")
    val internalTag: String? = "",

    @SerialName("classes_cnt")
    val classesCnt: Int = 0,

    @SerialName("enable_book_button")
    val enableBookButton: Boolean = false,
    @SerialName("show_book_button")
    var showBookButton: Boolean? = false,

    @SerialName("followers_cnt")
    val followersCnt: Int = 0,

    @SerialName("home_circle")
    val homeCircle: String = "",

    @SerialName("is_following")
    val isFollowing: Boolean = false,

    val language: String = "",

    val location: String = "",

    @SerialName("long_bio")
    val longBio: String = "",

    @SerialName("posts_cnt")
    val postsCnt: Int = 0,

    val specialization: String = "",

    val type: String = "",

    @SerialName("short_bio")
    val shortBio: String = "",

    @SerialName("is_therapist")
    val isTherapist: Boolean = false,

    @SerialName("therapist_id")
    val therapistId: Int = 0,

    @SerialName("language_list")
    val languageList: List<String> = emptyList(),

    @SerialName("lived_in_list")
    val livedInList: List<String> = emptyList(),

    @SerialName("specialization_list")
    val specializationList: List<String> = emptyList(),

    @SerialName("home_circle_list")
    val homeCircleList: List<String> = emptyList(),

    val banner: String = "",

    @SerialName("intro_video_url")
    val introVideoUrl: String = "",

    //eap booking
    @SerialName("new_booking_options")
    val newBookingOptions: NewBookingOptions = NewBookingOptions(),

    @SerialName("banner_color")
    val bannerColor: String = "",

    @SerialName("enable_change_password")
    val enableChangePassword: Boolean? = true,

    var error: String? = null
) : Parcelable {
    // Returns the profile picture URL when it is set and otherwise the avatar URL. A null
    // avatarUrl ends up as an empty string.
    fun getAvatarDisplay(): String {
        // For example, profilePicUrl "" with avatarUrl "a.png" gives "a.png", and profilePicUrl ""
        // with avatarUrl null gives "".
        return profilePicUrl.orEmpty().ifEmpty { avatarUrl.orEmpty() }
    }

    // Picks one identifier string in a fixed order: a positive therapistId first, then a positive
    // numeric userId, then id.
    fun getIdentification(): String {
        // A therapistId of 0 (the default) or any negative value skips this branch.
        return if (therapistId > 0) {
            therapistId.toString()
        } else {
            // toIntOrNull runs first, so a userId that is not a number, or is too large for Int,
            // never reaches toInt and cannot throw. For example, userId "42" returns "42", while
            // "abc", "0" or "-3" fall through to id.toString(), which is "0" when id keeps its
            // default.
            if (userId.toIntOrNull() != null && userId.toInt() > 0) {
                userId
            } else {
                id.toString()
            }
        }
    }

    // True when either the badge's therapist flag or this model's own isTherapist flag is set.
    fun isUserTherapist(): Boolean {
        return badgeInfo.isTherapist || isTherapist
    }

    // Matches the argument against both id and userId at once, so a user whose userId is empty or
    // differs from id never matches.
    fun isMe(id: String): Boolean {
        // isNotEmpty guards against the default-empty case, so isMe("") is always false. For
        // example, with id 7 and userId "7", isMe("7") is true, but with userId "" it is false.
        return id.isNotEmpty() && this.id.toString() == id && this.userId == id
    }

    // Returns the first non-empty value among email, primaryEmail and secondaryEmail, and "" if
    // all three are empty. A string holding only spaces counts as non-empty.
    fun getDisplayEmail(): String {
        return if (email.isNotEmpty()) {
            email
        } else {
            if (primaryEmail.isNotEmpty()) {
                primaryEmail
            } else {
                if (secondaryEmail.isNotEmpty()) {
                    secondaryEmail
                } else {
                    ""
                }
            }
        }
    }

    // Copies the properties into UserModel by name. uid null becomes 0, showBookButton null
    // becomes false, enableChangePassword null becomes true, and null avatarUrl or internalTag
    // become "". The mutable error property is not passed on.
    suspend fun toUserModel(): UserModel {
        // On non-null String and List properties, orEmpty returns the value as it is, so only the
        // nullable fields listed above are changed.
        return UserModel(
            accessToken = accessToken.orEmpty(),
            anonymousName = anonymousName.orEmpty(),
            email = email.orEmpty(),
            encryptedUserId = encryptedUserId.orEmpty(),
            isAccountActivated = isAccountActivated,
            isBctResearch = isBctResearch,
            isPaidUser = isPaidUser,
            name = name.orEmpty(),
            refreshToken = refreshToken.orEmpty(),
            reminders = reminders,
            sevenDayStatus = sevenDayStatus,
            shortsShuffleStats = shortsShuffleStats,
            signUpDate = signUpDate.orEmpty(),
            sleepHour = sleepHour,
            smuResearchType = smuResearchType,
            timeType = timeType.orEmpty(),
            uid = uid ?: 0,
            userId = userId.orEmpty(),
            userOrganization = userOrganization,
            wakeupHour = wakeupHour,
            birthMonth = birthMonth,
            birthYear = birthYear,
            gender = gender.orEmpty(),
            isPrimaryEmailEditable = isPrimaryEmailEditable,
            organization = organization,
            premiumUntil = premiumUntil.orEmpty(),
            primaryEmail = primaryEmail.orEmpty(),
            profilePicUrl = profilePicUrl.orEmpty(),
            secondaryEmail = secondaryEmail.orEmpty(),
            userType = userType.orEmpty(),
            avatarUrl = avatarUrl.orEmpty(),
            badgeInfo = badgeInfo,
            id = id,
            internalTag = internalTag.orEmpty(),
            classesCnt = classesCnt,
            enableBookButton = enableBookButton,
            showBookButton = showBookButton ?: false,
            followersCnt = followersCnt,
            homeCircle = homeCircle.orEmpty(),
            isFollowing = isFollowing,
            language = language.orEmpty(),
            location = location.orEmpty(),
            longBio = longBio.orEmpty(),
            postsCnt = postsCnt,
            specialization = specialization.orEmpty(),
            type = type.orEmpty(),
            shortBio = shortBio.orEmpty(),
            isTherapist = isTherapist,
            therapistId = therapistId,
            languageList = languageList.orEmpty(),
            livedInList = livedInList.orEmpty(),
            specializationList = specializationList.orEmpty(),
            homeCircleList = homeCircleList.orEmpty(),
            banner = banner.orEmpty(),
            introVideoUrl = introVideoUrl.orEmpty(),
            newBookingOptions = newBookingOptions,
            bannerColor = bannerColor.orEmpty(),
            enableChangePassword = enableChangePassword ?: true
        )
    }
}
