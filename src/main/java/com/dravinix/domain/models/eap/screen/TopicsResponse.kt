/*
 * Carries plain and group topic lists through kotlinx serialization and Android parcels; both
 * lists default to empty but can still be set to null.
 */
package com.dravinix.domain.models.eap.screen

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPTopic
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TopicsResponse(
    var topics: List<EAPTopic>? = emptyList(),
    var groupTopics: List<EAPTopic>? = emptyList(),
) : Parcelable
