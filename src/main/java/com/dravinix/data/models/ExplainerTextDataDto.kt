/*
 * Reads ref_id and category_id from serialized JSON and converts them into an
 * ExplainerTextDataModel via Mapper.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ExplainerTextDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExplainerTextDataDto(

    @SerialName("ref_id")
    var refId: String? = null,

    @SerialName("category_id")
    var categoryId: Int? = null

) : Mapper<ExplainerTextDataDto, ExplainerTextDataModel> {

    /**
     * Copies both fields unchanged, so a missing or null key stays null in the model.
     */
    override suspend fun map(): ExplainerTextDataModel {
        return ExplainerTextDataModel(
            refId = refId,
            categoryId = categoryId
        )
    }

}
