/*
 * Reads a focus session id and success flag from serialized JSON and maps them into a
 * FocusSessionModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.FocusSessionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FocusSessionDto(

    @SerialName("focus_session_id")
    val focusSessionId: Int? = 0,

    @SerialName("success")
    val success: Boolean? = false,

): Mapper<FocusSessionDto, FocusSessionModel> {

    /**
     * Null fields fall back to 0 and false here, so the model never receives null.
     */
    override suspend fun map(): FocusSessionModel {
        return FocusSessionModel(
            focusSessionId = focusSessionId ?: 0,
            success = success ?: false,
        )
    }

}
