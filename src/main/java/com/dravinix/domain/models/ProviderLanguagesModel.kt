/*
 * Wraps LanguageModel entries for JSON and Parcelable use; languages has no default, so decoding
 * requires it.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProviderLanguagesModel(
    val languages: List<LanguageModel>
) : Parcelable
