/*
 * Holds serializable plural and singular suffix text that maps into a ScaleTextSuffixModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ScaleTextSuffixModel
import kotlinx.serialization.Serializable

@Serializable
data class ScaleTextSuffixDto(
    var plural: String? = "",
    var singular: String? = ""
) : Mapper<ScaleTextSuffixDto, ScaleTextSuffixModel> {
    override suspend fun map(): ScaleTextSuffixModel {
        // Fields default to empty strings, but a decoded explicit null still lands here, so the
        // elvis turns it into "".
        return ScaleTextSuffixModel(plural ?: "", singular ?: "")
    }
}
