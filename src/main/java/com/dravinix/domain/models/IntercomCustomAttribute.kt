package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One custom attribute sent to Intercom for the user: its name and value.
 */
@Parcelize
@Serializable
data class IntercomCustomAttribute(
    val key: String? = null,
    val value: String? = null
) : Parcelable
