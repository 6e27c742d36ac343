package com.dravinix.domain.models.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One analytics tag of a home item: a property name and its value, added to the item's events.
 */
@Parcelize
@Serializable
data class DynamicHomeItemAnalyticsDataModel(
    @SerialName("p_name")
    val key: String? = null,
    @SerialName("p_value")
    val value: String? = null
) : Parcelable
