/*
 * Deserializes a live class session response and turns it into the domain model through map(),
 * which copies both fields unchanged.
 */
package com.dravinix.data.models.response.live

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.live.ClassSessionResponseModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassSessionDto(
    @SerialName("class_session_id")  val classSessionId: Int,
    val success: Boolean,
) : Mapper<ClassSessionDto, ClassSessionResponseModel> {
    override suspend fun map(): ClassSessionResponseModel {
        return ClassSessionResponseModel(classSessionId, success)
    }

}
