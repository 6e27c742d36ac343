/*
 * Holds family sharing settings as one immutable value, which kotlinx.serialization can read from
 * JSON and Android can pass between components as a Parcelable.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each JSON key comes from its SerialName, except members, which uses its property name. Every
 * field has a default, so an absent key decodes to empty text, an empty list, zero, false, or true
 * for isFirstTime.
 */
@Parcelize
@Serializable
data class FamilySharingModel(
    @SerialName("family_merbers")
    val description: String = "",
    @SerialName("is_first_time")
    val isFirstTime: Boolean = true,
    val members: List<FamilyMemberModel> = listOf(),
    @SerialName("orginizer_avater_url")
    val organizerAvatarUrl: String? = "",
    @SerialName("orginizer_name")
    val organizerName: String = "",
    @SerialName("is_organizer")
    val isOrganizer: Boolean = false,
    @SerialName("maximum_member")
    val maximumMember: Int = 0,
): Parcelable
