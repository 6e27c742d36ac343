/*
 * Holds integer scores for six areas, each starting at zero and changeable in place because every
 * field is a var.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ScoreBreakdownModel(
	var emotional: Int = 0,
	var mental: Int = 0,
	var physical: Int = 0,
	var social: Int = 0,
	var purpose: Int = 0,
	var sleep: Int = 0
) : Parcelable
