/*
 * Carries one optional data_until string, deserialized from JSON and parcelable.
 */
package com.dravinix.domain.models.rings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plain class, so instances compare by reference.
 */
@Parcelize
@Serializable
class RingMetadataModel(
    @SerialName("data_until")
    val dataUntil: String? = null,
) : Parcelable
