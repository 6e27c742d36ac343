/*
 * Holds a page's title, text, image and action-button fields, decoded from snake_case JSON keys by
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take these defaults: empty strings for the action fields and title,
 * null for the rest.
 */
@Serializable
@Parcelize
data class PageInfo(
    @SerialName("action_button_text")
    var actionButtonText: String?="",
    @SerialName("action_button_type")
    var actionButtonType: String?="",
    @SerialName("action_button_value")
    var actionButtonValue: String?="",
    var description: String?=null,
    @SerialName("description_v2")
    var descriptionV2: String?=null,
    var header: String?=null,
    @SerialName("image_url")
    var imageUrl: String?=null,
    var title: String?=""
):Parcelable
