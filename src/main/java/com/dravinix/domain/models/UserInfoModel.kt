/*
 * Holds a user's account state, feature flags and integration settings. kotlinx.serialization
 * decodes it from JSON using the snake_case keys, and Android passes it between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in exactly that order, so the two must always change together: adding, removing
 * or reordering a field on one side only shifts every later read. Non-null booleans travel as one
 * int. Nullable fields are preceded by a 0/1 presence int. Nested models delegate to their own
 * writeToParcel and creators, and CREATOR is where Android starts rebuilding the object.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.GoogleFitModel
import com.dravinix.domain.models.setting.MFAModel
import com.dravinix.domain.models.setting.RingSettings
import com.dravinix.domain.models.setting.SendBirdModel
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults shown. A payload without "joined_research" decodes
 * as true, and one without "email_verification_data" gets EmailVerificationModel(false, false)
 * rather than null. An explicit JSON null on a nullable field still yields null.
 */
@Serializable
data class UserInfoModel(
    @SerialName("challenges_data")
    val challengesData: List<ChallengeDetailsModel> = emptyList(),
    @SerialName("enable_eap")
    val enableEap: Boolean = false,
    @SerialName("is_premium")
    val isPremium: Boolean = false,
    @SerialName("is_therapist")
    var isTherapist: Boolean? = false,
    @SerialName("has_v4_onboarding_complete")
    val hasV4OnboardingComplete: Boolean = false,
    @SerialName("joined_research")
    val joinedResearch: Boolean = true,
    @SerialName("user_id")
    val userId: String = "",
    @SerialName("user_organization")
    val userOrganizationModel: UserOrganizationModel? = null,
    @SerialName("fitbit")
    val fitbit: FitbitModel? = null,
    @SerialName("google_fit")
    val googleFitModel: GoogleFitModel? = null,
    @SerialName("sendbird_data")
    val sendBirdModel: SendBirdModel? = null,
    @SerialName("show_family_onboard")
    val showFamilyOnboard: Boolean = false,
    @SerialName("skip_onboarding")
    val skipOnBoarding: Boolean? = false,
    @SerialName("enable_skip_onboarding")
    val enableSkipOnBoarding: Boolean? = false,
    @SerialName("features")
    val features: FeaturesModel? = null,
    @SerialName("ring_settings")
    val ringSettings: RingSettings? = null,
    @SerialName("is_rings_removed")
    val isRingsRemoved: Boolean? = false,
    @SerialName("chat_info")
    val chatInfo: ChatInfo? = null,
    @SerialName("email_verification_data")
    val emailVerificationData: EmailVerificationModel? = EmailVerificationModel(false, false),
    @SerialName("user_email")
    val userEmail: String? = "",
    @SerialName("eap_session_booking_options")
    val eapSessionBookingOptions: EapSessionBookingOptions = EapSessionBookingOptions(),
    @SerialName("enable_community_screen")
    val enableCommunityScreen: Boolean? = true,
    @SerialName("intercom_data_attrs")
    val intercomDataAttrs: IntercomDataModel? = IntercomDataModel(),
    @SerialName("new_booking_announce")
    val newBookingAnnounceModel: NewBookingAnnounceModel? = NewBookingAnnounceModel(),
    @SerialName("is_intercom_enabled")
    val isIntercomEnabled: Boolean? = false,
    @SerialName("mfa")
    val mfa: MFAModel? = MFAModel()
) : Parcelable {
    // Arguments are read in constructor-parameter order, which matches the write order in
    // writeToParcel step for step; each read consumes ints or nested bytes from the parcel's
    // current position.
    constructor(parcel: Parcel) : this(
        mutableListOf<ChallengeDetailsModel>().apply {
            // The leading count says how many nested challenge models follow; an empty list writes
            // 0 and nothing is read after it.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ChallengeDetailsModel>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let {
            // A nullable Boolean occupies one or two ints: presence, then value. Example:
            // isTherapist = false is written as 1,0 and read back as false, while null is written
            // as a single 0 and the value int is never read.
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt().let {
            // A presence int of 1 hands the parcel to the nested creator, which must consume
            // exactly the bytes the nested writeToParcel produced, or every later field misaligns.
            if (it == 0) null else UserOrganizationModel.CREATOR.createFromParcel(
                parcel
            )
        },
        parcel.readInt().let {
            if (it == 0) null else parcelableCreator<FitbitModel>().createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else parcelableCreator<GoogleFitModel>().createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else parcelableCreator<SendBirdModel>().createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcelableCreator<FeaturesModel>().createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else RingSettings.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else (parcel.readInt() != 0)
        },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<ChatInfo>().createFromParcel(parcel) },
        parcel.readInt().let {
            if (it == 0) null else EmailVerificationModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcelableCreator<EapSessionBookingOptions>().createFromParcel(parcel),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcelableCreator<IntercomDataModel>().createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else NewBookingAnnounceModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else MFAModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written before the items so the reader knows how many nested models to pull;
        // the list is never null, so it needs no presence flag.
        parcel.writeInt(challengesData.size)
        challengesData.forEach { challengeDetailsModel ->
            challengeDetailsModel.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (enableEap) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        // A null therapist flag writes only the 0 marker; a non-null one writes 1 followed by 1
        // for true or 0 for false, giving the two-int form the constructor expects.
        if (isTherapist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTherapist == true) 1 else 0)
        }
        parcel.writeInt(if (hasV4OnboardingComplete) 1 else 0)
        parcel.writeInt(if (joinedResearch) 1 else 0)
        // userId is non-null, so it is written without a presence flag, and the reader's !! relies
        // on that.
        parcel.writeString(userId)
        if (userOrganizationModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userOrganizationModel.writeToParcel(parcel, flags)
        }
        if (fitbit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fitbit.writeToParcel(parcel, flags)
        }
        if (googleFitModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            googleFitModel.writeToParcel(parcel, flags)
        }
        if (sendBirdModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sendBirdModel.writeToParcel(parcel, flags)
        }
        // showFamilyOnboard is a non-null Boolean, so only its value int is written, unlike the
        // nullable skip flags that follow.
        parcel.writeInt(if (showFamilyOnboard) 1 else 0)
        if (skipOnBoarding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (skipOnBoarding == true) 1 else 0)
        }
        if (enableSkipOnBoarding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableSkipOnBoarding == true) 1 else 0)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
        if (ringSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ringSettings.writeToParcel(parcel, flags)
        }
        if (isRingsRemoved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRingsRemoved == true) 1 else 0)
        }
        if (chatInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatInfo.writeToParcel(parcel, flags)
        }
        if (emailVerificationData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emailVerificationData.writeToParcel(parcel, flags)
        }
        // The e-mail is written with writeString between the email-verification block and the
        // booking options; the constructor reads it at that same position.
        parcel.writeString(userEmail)
        // The booking options are always present, so they are written with no preceding flag; the
        // constructor calls their creator unconditionally.
        eapSessionBookingOptions.writeToParcel(parcel, flags)
        if (enableCommunityScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside the else branch enableCommunityScreen is smart-cast to Boolean, so it is used
            // directly rather than compared with true.
            parcel.writeInt(if (enableCommunityScreen) 1 else 0)
        }
        if (intercomDataAttrs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            intercomDataAttrs.writeToParcel(parcel, flags)
        }
        if (newBookingAnnounceModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newBookingAnnounceModel.writeToParcel(parcel, flags)
        }
        if (isIntercomEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isIntercomEnabled == true) 1 else 0)
        }
        // mfa is written last, so new fields appended after it must also be read after the MFA
        // creator call in the constructor.
        if (mfa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mfa.writeToParcel(parcel, flags)
        }
    }

    // Returns 0 because the parcel carries no file descriptors or other special contents.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoModel> =
            object : Parcelable.Creator<UserInfoModel> {
                override fun createFromParcel(parcel: Parcel): UserInfoModel {
                    return UserInfoModel(parcel)
                }

                // Returns an all-null array that the framework fills when it unparcels arrays of
                // this type.
                override fun newArray(size: Int): Array<UserInfoModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
