/*
 * Holds corporate-user status and an optional organization, read from snake_case JSON keys or an
 * Android Parcel.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GroupCodeModel(
    @SerialName("is_corporate_user") val isCorporateUser: Boolean=false,
    @SerialName("organization") val organization: OrganizationModel ?=null
) : Parcelable
