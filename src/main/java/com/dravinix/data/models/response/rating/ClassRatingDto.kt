/*
 * Deserializes a rating reply that holds only a success flag and copies that flag one-to-one into
 * the domain response model.
 */
package com.dravinix.data.models.response.rating

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.rating.ClassRatingResponseModel
import kotlinx.serialization.Serializable

@Serializable
data class ClassRatingDto(
    val success : Boolean
) : Mapper<ClassRatingDto, ClassRatingResponseModel> {
    override suspend fun map(): ClassRatingResponseModel {
        return ClassRatingResponseModel(success = success)
    }
}
