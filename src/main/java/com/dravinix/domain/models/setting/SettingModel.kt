/*
 * Groups per-feature setting sub-models into one record that kotlinx.serialization reads from JSON
 * and Android passes as a Parcelable. SerialName maps snake_case keys to the properties, and every
 * property has a default, so a missing key decodes to a fresh default sub-model.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mfa is nullable: a JSON null there decodes to null, while an absent key still gives
 * MFAModel().
 */
@Serializable
@Parcelize
data class SettingModel(
    @SerialName("colleague_referral") val colleagueReferral: ColleagueReferralModel = ColleagueReferralModel(),
    val eap: EapModel = EapModel(),
    val fitbit: FitbitModel = FitbitModel(),
    @SerialName("friend_referral") val friendReferral: FriendReferralModel = FriendReferralModel(),
    @SerialName("google_fit") val googleFit: GoogleFitModel = GoogleFitModel(),
    @SerialName("health_kit") val healthKit: HealthKitModel = HealthKitModel(),
    @SerialName("individual_challenge") val individualChallenge: IndividualChallengeModel = IndividualChallengeModel(),
    val research: ResearchModel = ResearchModel(),
    @SerialName("user_details") val userDetails: UserDetailsModel = UserDetailsModel(),
    @SerialName("family_sharing") val familySharing: FamilySharingSettingsModel = FamilySharingSettingsModel(),
    @SerialName("employee_benefits") val employeeBenefits: BenefitsModel = BenefitsModel(),
    val mfa: MFAModel? = MFAModel(),
) : Parcelable
