/*
 * Holds a serialized bonsai asset, a sequence number and a url, and maps it to the domain asset
 * model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.BonsaiAssetModel
import kotlinx.serialization.Serializable

@Serializable
data class BonsaiAssetDto(
    var sequence: Int? = 0,
    var url: String? = ""
) : Mapper<BonsaiAssetDto, BonsaiAssetModel> {
    override suspend fun map(): BonsaiAssetModel {
        // Null fields become 0 or empty text.
        return BonsaiAssetModel(
            sequence = sequence ?: 0,
            url = url.orEmpty(),
        )
    }
}
