/*
 * A URL paired with a sequence number, serializable by kotlinx and passed between Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BonsaiAssetModel(
    var sequence: Int? = 0,
    var url: String? = ""
) : Parcelable
