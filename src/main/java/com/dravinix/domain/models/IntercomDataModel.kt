/*
 * Holds user and company details that decode from JSON through kotlinx.serialization and pass
 * between Android components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes; avatar, company and
 * customAttributesMobile default to non-null values and the rest to null. The SerialName keys
 * affect only JSON, not parceling.
 */
@Serializable
@Parcelize
class IntercomDataModel (
    val avatar: String? = "",
    val company: IntercomCompanyModel? = IntercomCompanyModel(),
    @SerialName(value = "created_at")
    val createdAt: Int? = null,
    val customAttributesMobile: List<IntercomCustomAttribute>? =emptyList(),
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null,
    @SerialName(value = "user_hash")
    val userHash: String? = null,
    @SerialName(value = "user_id")
    val userId: Int? = null,
): Parcelable
