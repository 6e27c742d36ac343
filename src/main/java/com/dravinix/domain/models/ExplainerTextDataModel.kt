/*
 * Holds an optional reference id and category id for JSON decoding and for passing between Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Parcelize
@Serializable
data class ExplainerTextDataModel(
    @SerialName("ref_id")
    val refId: String? = null,
    @SerialName("category_id")
    val categoryId: Int? = null
):Parcelable
