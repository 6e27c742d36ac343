/*
 * Decoded from JSON with kotlinx.serialization and converted by map() into SignInUserModel. Most
 * keys come in snake_case through @SerialName. isPaidUser, sevenDayStatus, shortsShuffleStats,
 * signUpDate, sleepHour, timeType and wakeupHour carry no annotation and are matched under their
 * camelCase property names, so renaming one of those properties changes the JSON key it reads.
 * user_organization and organization are separate keys that fill separate fields. Nested DTOs
 * (reminders, shortsShuffleStats, both organizations, badgeInfo, newBookingOptions) are converted
 * by their own suspending map(). error is a plain String here, while UserDto decodes it into
 * SignInSignUpErrorModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.OrganizationModel
import com.dravinix.domain.models.ShortsShuffleStatsModel
import com.dravinix.domain.models.SignInUserModel
import com.dravinix.domain.models.circles.BadgeInfoModel
import com.dravinix.domain.models.eap.NewBookingOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to a password login: the signed-in user with its tokens, under SignInUserModel's
 * keys. Missing or null fields get SignInUserModel's defaults in map(); uid stays null when absent or null.
 */
@Serializable
data class SignInUserDto(
    @SerialName("access_token")
    var accessToken: String? = "",
    @SerialName("anonymous_name")
    var anonymousName: String? = "",
    var email: String? = "",
    @SerialName("encrypted_user_id")
    var encryptedUserId: String? = "",
    @SerialName("is_account_activated")
    var isAccountActivated: Boolean? = false,
    @SerialName("is_bct_research")
    var isBctResearch: Boolean? = false,
    var isPaidUser: Boolean? = false,
    var name: String? = "",
    @SerialName("refresh_token")
    var refreshToken: String? = "",
    var reminders: List<ReminderDto>? = emptyList(),
    var sevenDayStatus: Int? = 0,
    var shortsShuffleStats: ShortsShuffleStatsDto? = null,
    var signUpDate: String? = "",
    var sleepHour: Double? = 0.0,
    @SerialName("smu_research_type")
    var smuResearchType: Int? = 0,
    var timeType: String? = "",
    var uid: Int? = null,
    @SerialName("user_id")
    var userId: String? = "",
    @SerialName("user_organization")
    var userOrganization: OrganizationDto? = null,
    var wakeupHour: Double? = 0.0,
    @SerialName("birth_month")
    var birthMonth: Int? = 0,
    @SerialName("birth_year")
    var birthYear: Int? = 0,
    var gender: String? = "",
    @SerialName("is_primary_email_editable")
    var isPrimaryEmailEditable: Boolean? = false,
    var organization: OrganizationDto? = null,
    @SerialName("premium_until")
    var premiumUntil: String? = "",
    @SerialName("primary_email")
    var primaryEmail: String? = "",
    @SerialName("profile_pic_url")
    var profilePicUrl: String? = "",
    @SerialName("secondary_email")
    var secondaryEmail: String? = "",
    @SerialName("user_type")
    var userType: String? = "",
    @SerialName("avatar_url")
    var avatarUrl: String? = "",
    @SerialName("badge_info")
    var badgeInfo: BadgeInfoDto? = null,
    var id: Int? = 0,
    @SerialName("internal_tag")
    var internalTag: String? = "",
    @SerialName("classes_cnt")
    var classesCnt: Int? = 0,
    @SerialName("enable_book_button")
    var enableBookButton: Boolean? = false,
    @SerialName("show_book_button")
    var showBookButton: Boolean? = false,
    @SerialName("followers_cnt")
    var followersCnt: Int? = 0,
    @SerialName("home_circle")
    var homeCircle: String? = "",
    @SerialName("is_following")
    var isFollowing: Boolean? = false,
    var language: String? = "",
    var location: String? = "",
    @SerialName("long_bio")
    var longBio: String? = "",
    @SerialName("posts_cnt")
    var postsCnt: Int? = 0,
    var specialization: String? = "",
    var type: String? = "",
    @SerialName("short_bio")
    var shortBio: String? = "",
    @SerialName("is_therapist")
    var isTherapist: Boolean? = false,
    @SerialName("therapist_id")
    var therapistId: Int? = 0,
    @SerialName("language_list")
    var languageList: List<String>? = emptyList(),
    @SerialName("lived_in_list")
    var livedInList: List<String>? = emptyList(),
    @SerialName("specialization_list")
    var specializationList: List<String>? = emptyList(),
    @SerialName("home_circle_list")
    var homeCircleList: List<String>? = emptyList(),
    var banner: String? = "",
    @SerialName("intro_video_url")
    var introVideoUrl: String? = "",
    @SerialName("new_booking_options")
    var newBookingOptions: NewBookingOptionsDto? = null,
    @SerialName("banner_color")
    var bannerColor: String? = "",
    @SerialName("enable_change_password")
    var enableChangePassword: Boolean? = true,
    var error: String? = null,
) : Mapper<SignInUserDto, SignInUserModel> {
    // Each argument falls back on its own when its value is null. Strings become "", numbers
    // become 0 or 0.0, lists become empty, and nested objects become a model built with no
    // arguments. Flags become false, except enableChangePassword, which falls back to true to
    // match its constructor default. error is copied as it is, so it may reach the model as null.
    // The arguments are evaluated in order, and each nested map() runs in turn in this coroutine,
    // including every reminder in list order. For {"access_token": null, "sleepHour": 7.5}, the
    // model gets accessToken "", sleepHour 7.5, enableChangePassword true and shortsShuffleStats
    // ShortsShuffleStatsModel().
    override suspend fun map(): SignInUserModel = SignInUserModel(
        accessToken = accessToken.orEmpty(),
        anonymousName = anonymousName.orEmpty(),
        email = email.orEmpty(),
        encryptedUserId = encryptedUserId.orEmpty(),
        isAccountActivated = isAccountActivated ?: false,
        isBctResearch = isBctResearch ?: false,
        isPaidUser = isPaidUser ?: false,
        name = name.orEmpty(),
        refreshToken = refreshToken.orEmpty(),
        reminders = reminders.orEmpty().map { it.map() },
        sevenDayStatus = sevenDayStatus ?: 0,
        shortsShuffleStats = shortsShuffleStats?.map() ?: ShortsShuffleStatsModel(),
        signUpDate = signUpDate.orEmpty(),
        sleepHour = sleepHour ?: 0.0,
        smuResearchType = smuResearchType ?: 0,
        timeType = timeType.orEmpty(),
        uid = uid,
        userId = userId.orEmpty(),
        userOrganization = userOrganization?.map() ?: OrganizationModel(),
        wakeupHour = wakeupHour ?: 0.0,
        birthMonth = birthMonth ?: 0,
        birthYear = birthYear ?: 0,
        gender = gender.orEmpty(),
        isPrimaryEmailEditable = isPrimaryEmailEditable ?: false,
        organization = organization?.map() ?: OrganizationModel(),
        premiumUntil = premiumUntil.orEmpty(),
        primaryEmail = primaryEmail.orEmpty(),
        profilePicUrl = profilePicUrl.orEmpty(),
        secondaryEmail = secondaryEmail.orEmpty(),
        userType = userType.orEmpty(),
        avatarUrl = avatarUrl.orEmpty(),
        badgeInfo = badgeInfo?.map() ?: BadgeInfoModel(),
        id = id ?: 0,
        internalTag = internalTag.orEmpty(),
        classesCnt = classesCnt ?: 0,
        enableBookButton = enableBookButton ?: false,
        showBookButton = showBookButton ?: false,
        followersCnt = followersCnt ?: 0,
        homeCircle = homeCircle.orEmpty(),
        isFollowing = isFollowing ?: false,
        language = language.orEmpty(),
        location = location.orEmpty(),
        longBio = longBio.orEmpty(),
        postsCnt = postsCnt ?: 0,
        specialization = specialization.orEmpty(),
        type = type.orEmpty(),
        shortBio = shortBio.orEmpty(),
        isTherapist = isTherapist ?: false,
        therapistId = therapistId ?: 0,
        languageList = languageList.orEmpty(),
        livedInList = livedInList.orEmpty(),
        specializationList = specializationList.orEmpty(),
        homeCircleList = homeCircleList.orEmpty(),
        banner = banner.orEmpty(),
        introVideoUrl = introVideoUrl.orEmpty(),
        newBookingOptions = newBookingOptions?.map() ?: NewBookingOptions(),
        bannerColor = bannerColor.orEmpty(),
        enableChangePassword = enableChangePassword ?: true,
        error = error,
    )
}
