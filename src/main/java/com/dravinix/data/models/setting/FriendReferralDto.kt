/*
 * Deserializes the friend-referral settings JSON and converts it to the domain FriendReferralModel
 * with non-null fields.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.FriendReferralModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendReferralDto(
    @SerialName("share_text")
    val shareText: String? ="",
    @SerialName("show_option")
    val showOption: Boolean? =true
):Mapper<FriendReferralDto, FriendReferralModel>{
    /**
     * An explicit JSON null becomes an empty share text and a visible option, which are the same
     * values as when the key is missing.
     */
    override suspend fun map(): FriendReferralModel {
        return FriendReferralModel(
            shareText = shareText ?:"",
            showOption = showOption ?: true
        )
    }}
