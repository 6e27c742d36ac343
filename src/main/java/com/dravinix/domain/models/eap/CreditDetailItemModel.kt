/*
 * Holds one credit detail's title, value and expiry as plain text.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings, while explicit JSON nulls stay null.
 */
@Parcelize
@Serializable
data class CreditDetailItemModel(
    val title: String? = "",
    val value: String? = "",
    val expires: String? = ""
) : Parcelable
