/*
 * Pairs a numeric id with a title; fields missing from the input default to -1 and an empty title.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RelationshipModel(
    val id : Int = -1,
    val title : String = ""
) : Parcelable
