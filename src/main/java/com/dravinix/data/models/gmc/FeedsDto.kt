/*
 * Holds a parcelable, serializable list of feed items that defaults to empty when the data key is
 * absent.
 */
package com.dravinix.data.models.gmc

import android.os.Parcelable
import com.dravinix.domain.models.gmc.FeedItemModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FeedsDto(
    var data: List<FeedItemModel> = emptyList()
) : Parcelable
