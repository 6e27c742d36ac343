/*
 * Pairs a scale's singular and plural suffix text, both empty by default, as a serializable and
 * parcelable value.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ScaleTextSuffixModel(
	val plural: String = "",
	val singular: String = ""
) : Parcelable
