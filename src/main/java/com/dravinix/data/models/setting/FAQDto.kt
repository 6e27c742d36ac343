/*
 * Decodes one FAQ entry from JSON and maps it to the domain FAQModel, substituting empty strings
 * and zero for nulls.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.FAQModel
import kotlinx.serialization.Serializable

@Serializable
data class FAQDto(
    val answer: String? = "",
    val id: Int? = 0,
    val image: String? = "",
    val question: String? = "",
    val sequence: Int? = 0
) : Mapper<FAQDto, FAQModel> {
    /**
     * The arguments are positional, so their order must match FAQModel's constructor.
     */
    override suspend fun map() = FAQModel(
        answer ?: "",
        id ?: 0,
        image ?: "",
        question ?: "",
        sequence ?: 0
    )
}
