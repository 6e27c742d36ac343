/*
 * Holds one topic with its optional subtopics and a selection flag, readable from JSON and
 * passable between Android components as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes; absent subtopics stay null
 * rather than empty.
 */
@Serializable
@Parcelize
data class EAPTopic(
    var id: Int = 0,
    var name: String = "",
    @SerialName("subtopics")
    var subTopics: List<EAPSubTopic>? = null,
    @SerialName("is_selected")
    var isSelected: Boolean = false
) : Parcelable
