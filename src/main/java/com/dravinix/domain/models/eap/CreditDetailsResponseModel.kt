/*
 * Carries a credit's title, value, expiry text and optional screen details, both JSON-serializable
 * and Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreditDetailsResponseModel(
    val title: String? = "",
    val value: String? = "",
    val expires: String? = "",
    val detail: CreditScreenDetailsModel? = null
): Parcelable
