/*
 * Holds one family member record that kotlinx.serialization reads from JSON and that Android can
 * pass between components as a Parcelable.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing a key decodes to empty text, zero or false rather
 * than failing.
 */
@Serializable
@Parcelize
data class FamilyMemberModel(
    @SerialName("avatar_url")
    val avatarUrl: String? = "",
    val email: String? = "",
    @SerialName("invite_id")
    val inviteId: Int = 0,
    val name: String? = "",
    val relationship: String = "",
    val status: Boolean = false,
): Parcelable
