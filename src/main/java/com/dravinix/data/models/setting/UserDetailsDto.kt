/*
 * Decodes user profile details with kotlinx.serialization and maps them to a UserDetailsModel
 * whose fields are never null.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.UserDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsDto(
    val email: String? = "",
    @SerialName("fullname") val fullName: String? = "",
    @SerialName("profile_pic_url") val profilePicUrl: String? = ""
) : Mapper<UserDetailsDto, UserDetailsModel> {
    /**
     * The defaults cover only keys that are absent, so an explicit null is replaced here with an
     * empty string.
     */
    override suspend fun map(): UserDetailsModel {
        return UserDetailsModel(
            email?:"",
            fullName?:"",
            profilePicUrl?:""
        )
    }
}
