/*
 * Models one text item with a checked flag, serializable and Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing is_checked key yields true.
 */
@Serializable
@Parcelize
data class CreditInfoItemModel(
    val text: String? = "",
    @SerialName("is_checked")
    val isChecked: Boolean? = true
) : Parcelable
