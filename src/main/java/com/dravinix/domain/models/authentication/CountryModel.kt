/*
 * Describes a country with an id, a title read from the JSON key "country", and an image string.
 */
package com.dravinix.domain.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes as -1.
 */
@Parcelize
@Serializable
data class CountryModel(
    val id: Int = -1,
    @SerialName("country")
    val title: String = "",
    val image: String = "",
) : Parcelable
