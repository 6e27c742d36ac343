/*
 * Decodes colleague-referral settings from JSON and maps them to a domain model with non-null
 * fields.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.ColleagueReferralModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, these defaults cover missing keys only; an explicit JSON null still
 * decodes as null.
 */
@Serializable
data class ColleagueReferralDto(
    @SerialName("email_domains")
    val emailDomains: List<String>? = emptyList(),
    @SerialName("invite_link")
    val inviteLink: String? = "",
    @SerialName("option_text")
    val optionText: String? = "",
    @SerialName("share_text")
    val shareText: String? = "",
    @SerialName("show_option")
    val showOption: Boolean? = true
): Mapper<ColleagueReferralDto, ColleagueReferralModel> {

    override suspend fun map(): ColleagueReferralModel {
        // Nulls get the same defaults as the constructor, so a missing or null show_option both
        // yield showOption true.
        return ColleagueReferralModel(
            emailDomains = emailDomains ?: emptyList(),
            inviteLink = inviteLink ?: "",
            optionText = optionText ?: "",
            shareText = shareText ?: "",
            showOption = showOption ?: true
        )
    }
}
