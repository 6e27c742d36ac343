/*
 * Carries a selected-topics string, a topics string and an optional therapist list between
 * screens. kotlinx serialization reads selectedTopics from the selected_topic_ids key, and
 * Parcelize generates the Parcel code.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecommendedTherapistListModel(
    @SerialName("selected_topic_ids")
    var selectedTopics: String? = "",
    var topics: String?= "",
    var therapists: List<EAPTherapist>? = null
): Parcelable
