/*
 * Deserializes an images list of asset entries, which is empty when the field is absent.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.BonsaiAssetDto
import kotlinx.serialization.Serializable

@Serializable
data class BonsaiAssetResponse(
    var images: List<BonsaiAssetDto>? = emptyList()
)
