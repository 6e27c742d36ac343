/*
 * Holds two feature flags, decoded from JSON keys and passable between Android components as a
 * Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to false; only eapTopicsScreenV2 accepts an explicit null.
 */
@Parcelize
@Serializable()
data class FeaturesModel(
    @SerialName(value = "eap_topics_screen_v2") val eapTopicsScreenV2:Boolean? = false,
    @SerialName(value = "home_v4_1_0") val isHomeV2:Boolean = false
):Parcelable
