/*
 * Holds optional company details, each null unless given, that can be serialized or passed between
 * Android components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class IntercomCompanyModel(
    val companyId: Int? = null,
    val createdAt: Long? = null,
    val name: String? = null
) : Parcelable
