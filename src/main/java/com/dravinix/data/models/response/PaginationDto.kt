/*
 * Decodes pagination fields from JSON and converts them into a domain PaginationModel with
 * non-null values.
 */
package com.dravinix.data.models.response

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.PaginationModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginationDto(
    @SerialName("count")
    var count: Int? = 0,
    @SerialName("is_end")
    var isEnd: Boolean? = false,
    @SerialName("page")
    var page: Int? = 0,
    @SerialName("page_size")
    var pageSize: Int? = 0
): Mapper<PaginationDto, PaginationModel> {
    /**
     * Replaces each null field with zero or false, so an explicit JSON null still yields a usable
     * model.
     */
    override suspend fun map(): PaginationModel {
        return PaginationModel(
            count = count ?: 0,
            isEnd = isEnd ?: false,
            page = page ?: 0,
            pageSize = pageSize ?: 0
        )
    }
}
