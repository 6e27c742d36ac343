/*
 * Holds a goal's numeric id and name; defaults let decoding succeed when either field is absent.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GoalItem constructor(
    var id: Int = 0,
    var name: String = ""
) : Parcelable
