/*
 * Holds the settings payload that kotlinx.serialization decodes and turns it into the domain
 * SettingModel. Each section is a nullable field whose default is a fresh instance, so a key
 * missing from the input still yields a value. map then replaces any remaining null with a
 * default, so the model gets a value for every section. Callers decode first, then call map.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.BenefitsModel
import com.dravinix.domain.models.setting.ColleagueReferralModel
import com.dravinix.domain.models.setting.EapModel
import com.dravinix.domain.models.setting.FamilySharingSettingsModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.FriendReferralModel
import com.dravinix.domain.models.setting.GoogleFitModel
import com.dravinix.domain.models.setting.HealthKitModel
import com.dravinix.domain.models.setting.IndividualChallengeModel
import com.dravinix.domain.models.setting.MFAModel
import com.dravinix.domain.models.setting.ResearchModel
import com.dravinix.domain.models.setting.SettingModel
import com.dravinix.domain.models.setting.UserDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName ties each snake_case key, such as "employee_benefits", to its camelCase property;
 * keys without it, such as eap and mfa, must match the property name exactly.
 */
@Serializable
data class SettingDto(
    @SerialName("colleague_referral")
    val colleagueReferral: ColleagueReferralModel? =
        ColleagueReferralModel(),
    val eap: EapModel? = EapModel(),
    val fitbit: FitbitModel? = FitbitModel(),
    @SerialName("friend_referral")
    val friendReferral: FriendReferralModel? =
        FriendReferralModel(),
    @SerialName("google_fit")
    val googleFit: GoogleFitModel? = GoogleFitModel(),
    @SerialName("health_kit")
    val healthKit: HealthKitModel? = HealthKitModel(),
    @SerialName("individual_challenge")
    val individualChallenge: IndividualChallengeModel? =
        IndividualChallengeModel(),
    val research: ResearchModel? = ResearchModel(),
    @SerialName("user_details")
    val userDetails: UserDetailsModel? = UserDetailsModel(),
    @SerialName("employee_benefits")
    val employeeBenefits: BenefitsModel? = BenefitsModel(),
    @SerialName("family_sharing")
    val familySharing: FamilySharingSettingsModel? =
        FamilySharingSettingsModel(),
    val mfa: MFAModel? = MFAModel()
) : Mapper<SettingDto, SettingModel> {
    /**
     * Declared suspend because it overrides Mapper.map; for example, a DTO built with mfa = null
     * maps to mfa = MFAModel(), while non-null sections pass through as the same object.
     */
    override suspend fun map(): SettingModel {
        // Arguments are passed by name, so listing familySharing before employeeBenefits, unlike
        // the DTO's field order, has no effect on which value goes where.
        return SettingModel(
            colleagueReferral = colleagueReferral ?: ColleagueReferralModel(),
            eap = eap ?: EapModel(),
            fitbit = fitbit ?: FitbitModel(),
            friendReferral = friendReferral ?: FriendReferralModel(),
            googleFit = googleFit ?: GoogleFitModel(),
            healthKit = healthKit ?: HealthKitModel(),
            individualChallenge = individualChallenge ?: IndividualChallengeModel(),
            research = research ?: ResearchModel(),
            userDetails = userDetails ?: UserDetailsModel(),
            familySharing = familySharing ?: FamilySharingSettingsModel(),
            employeeBenefits = employeeBenefits ?: BenefitsModel(),
            mfa = mfa ?: MFAModel()
        )
    }
}
