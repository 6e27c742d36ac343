/*
 * Carries one provider's profile fields, read from snake_case JSON keys and passed between Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any of these keys still decodes.
 */
@Parcelize
@Serializable
data class FeaturedProvider(
    @SerialName("therapist_user_id")
    var therapistUserId: Int? = null,
    @SerialName("name")
    var name: String? = null,
    @SerialName("avatar_url")
    var avatarUrl: String? = null,
    @SerialName("short_bio")
    var shortBio: String? = null,
    @SerialName("profile_pic")
    var profilePic: String? = null,
    @SerialName("therapist_id")
    var therapistId: Int? = null
): Parcelable
