/*
 * Carries a title, descriptions and button settings plus optional CardInfo and PageInfo, readable
 * from JSON and passable between Android components as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CustomEap(
    @SerialName("button_text")
    var buttonText: String = "",
    @SerialName("button_type")
    var buttonType: String = "",
    @SerialName("button_value")
    var buttonValue: String = "",
    var description: String = "",
    @SerialName("description_v2")
    var descriptionV2: String = "",
    var title: String = "",
    @SerialName("card_info")
    var cardInfo: CardInfo? = null,
    @SerialName("page_info")
    var pageInfo: PageInfo? = null
): Parcelable
