/*
 * Holds one user search result as decoded from snake_case JSON keys and converts it into a
 * SearchUserModel whose fields are never null.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.SearchUserModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key takes the default, but an explicit JSON null still decodes to null.
 */
@Serializable
data class SearchUserDto(
    @SerialName("user_id")
    val userId: String? = "",
    @SerialName("name")
    val name: String? = "",
    @SerialName("profile_pic")
    val profilePic: String? = "",
    @SerialName("internal_tag")
    val internalTag: String? = "",
    @SerialName("is_therapist")
    val isTherapist: Boolean? = false
) : Mapper<SearchUserDto, SearchUserModel> {
    /**
     * A null becomes "" or false, e.g. a null is_therapist maps to false.
     */
    override suspend fun map(): SearchUserModel {
        return SearchUserModel(
            userId = userId ?: "",
            name = name ?: "",
            profilePic = profilePic ?: "",
            internalTag = internalTag ?: "",
            isTherapist = isTherapist ?: false
        )
    }
}
