/*
 * Carries a card's title and its action button's text, type and value from JSON into Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so JSON missing any of these snake_case keys still
 * decodes.
 */
@Parcelize
@Serializable
data class CardInfo(
    @SerialName("action_button_text")
    var actionButtonText: String = "",
    @SerialName("action_button_type")
    var actionButtonType: String = "",
    @SerialName("action_button_value")
    var actionButtonValue: String = "",
    @SerialName("title")
    var title: String = ""
) : Parcelable
