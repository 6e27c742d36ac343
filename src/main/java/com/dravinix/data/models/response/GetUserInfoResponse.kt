/*
 * Serializable wrapper for user info; absent data decodes as null, and absent success as false.
 */
package com.dravinix.data.models.response

import com.dravinix.domain.models.UserInfoModel
import kotlinx.serialization.Serializable

@Serializable
data class GetUserInfoResponse(
    var data: UserInfoModel? = null,
    var success: Boolean? = false
)
