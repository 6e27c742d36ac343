/*
 * Holds recommended therapists with their topic strings, decodable from JSON and passable between
 * Android components as a Parcelable.
 */
package com.dravinix.data.models.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPTherapist
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecommendedTherapistsDto(
    @SerialName("selected_topic_ids")
    var selectedTopics: String = "",
    var topics: String = "",
    var therapists: List<EAPTherapist>? = listOf()
) : Parcelable
