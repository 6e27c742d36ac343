/*
 * Converts a serialized category, whose fields may be missing or null, into a domain CategoryModel
 * by replacing each null with an empty or zero value and mapping nested quizzes and tracks through
 * their own map calls.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.TrackModel
import kotlinx.serialization.Serializable

/**
 * The defaults fill in keys that are absent from the payload, but an explicit null still gets
 * through, so map falls back again.
 */
@Serializable
data class CategoryDto(
    val quizzes : List<QuizDto>? = emptyList(),
    val title : String? = "",
    val description : String? = "",
    val id : Int? = 0,
    val image : String? = "",
    val isLocked : Boolean? = false,
    val sequence : Int? = 0,
    val tracks : List<TrackDto>? = emptyList(),
    val subtitle: String? = ""

) : Mapper<CategoryDto,CategoryModel>{
    override suspend fun map(): CategoryModel {

        return CategoryModel(
            quizzes = mutableListOf<QuizModel>().apply {
                (quizzes ?: emptyList()).forEach {
                    // Quizzes are mapped in list order, and a null list yields an empty one.
                    add(it.map())
                }
            },
            title = title ?: "",
            id = id ?: 0,
            image = image ?: "",
            isLocked = isLocked ?: false,
            sequence = sequence ?: 0,
            tracks =  mutableListOf<TrackModel>().apply {
                (tracks ?: emptyList()).forEach {
                    add(it.map())
                }
            },
            description = description ?: "",
            subtitle = subtitle ?: "",
        )
    }
}
