/*
 * Wraps a success flag that decodes as false when the serialized input omits it.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CompleteBreatheSession(val success: Boolean = false): Parcelable
