/*
 * Declares the user account calls for profile, deletion, language, avatar, password, referral and
 * benefit data, each returning a service-layer response type.
 */
package com.dravinix.data.sources.remote.user

import com.dravinix.data.models.UserDto
import com.dravinix.data.models.employeebenefit.GetEmployeeBenefitsResponse
import com.dravinix.data.models.requests.UserUpdateProfileRequest
import com.dravinix.data.models.response.CommonResponse
import com.dravinix.data.models.response.CommonResponseWithErrorObject
import com.dravinix.data.models.response.CommonUploadResponse
import com.dravinix.data.models.response.ReferralResponse
import org.json.JSONException
import java.io.File

interface UserDataRemoteRepository {
    suspend fun getProfileById(id: String): UserDto
    suspend fun updateProfile(body: UserUpdateProfileRequest): CommonResponseWithErrorObject
    suspend fun delete(userId: String): CommonResponseWithErrorObject

    @Throws(JSONException::class)
    suspend fun language(userId: String, language: String): CommonResponseWithErrorObject
    /**
     * Takes both a path and a File, and the implementation chooses which one to upload by Android
     * version.
     */
    suspend fun updateAvatar(
        userId: String,
        filePath: String,
        file: File
    ): CommonUploadResponse

    @Throws(JSONException::class)
    suspend fun forgetPassword(email: String): CommonResponse

    @Throws(JSONException::class)
    suspend fun changePassword(
        email: String,
        oldPassword: String,
        newPassword: String
    ): CommonResponse

    suspend fun getReferralDetails(userId: String): ReferralResponse

    @Throws(JSONException::class)
    suspend fun sendReferralEmail(
        userId: String,
        emailAddress: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject

    /**
     * The timezone offset is a Long here, as it is in the other remote contracts.
     */
    suspend fun getBenefits(userId: String, tzOffset: Long): GetEmployeeBenefitsResponse
}
