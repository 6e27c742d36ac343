/*
 * Turns user account calls into UserService requests. Simple calls are forwarded as they are. The
 * language, password and referral calls first build a JSONObject and convert it with the project's
 * toRequestBody helper. The avatar call builds a multipart upload and chooses its source file by
 * Android version. No state is kept between calls beyond the injected service.
 */
package com.dravinix.data.sources.remote.user

import android.os.Build
import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.UserDto
import com.dravinix.data.models.employeebenefit.GetEmployeeBenefitsResponse
import com.dravinix.data.models.requests.UserUpdateProfileRequest
import com.dravinix.data.models.response.CommonResponse
import com.dravinix.data.models.response.CommonResponseWithErrorObject
import com.dravinix.data.models.response.CommonUploadResponse
import com.dravinix.data.models.response.ReferralResponse
import com.dravinix.data.sources.services.UserService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class UserDataRemoteRepositoryImpl(
    private val service: UserService,
) : UserDataRemoteRepository {
    /**
     * Returns only the data field of the service response, so the wrapper around it is dropped
     * before callers see it.
     */
    override suspend fun getProfileById(id: String): UserDto = service.getProfileById(id).data

    override suspend fun updateProfile(body: UserUpdateProfileRequest): CommonResponseWithErrorObject =
        service.updateProfile(body)

    override suspend fun delete(userId: String): CommonResponseWithErrorObject = service.delete(userId)

    @Throws(JSONException::class)
    override suspend fun language(userId: String, language: String): CommonResponseWithErrorObject =
        service.language(
            JSONObject().apply {
                // For userId "u1" and language "en", the body becomes
                // {"user_id":"u1","language":"en"}.
                put("user_id", userId)
                put("language", language)
            }.toRequestBody()
        )

    override suspend fun updateAvatar(
        userId: String,
        filePath: String,
        file: File
    ): CommonUploadResponse {
        val fileFromPath = File(filePath)

        var requestBody: RequestBody = fileFromPath.asRequestBody("image/*".toMediaType())
        var fileToUpload: MultipartBody.Part = MultipartBody.Part.createFormData(
            "image",
            fileFromPath.getName(),
            requestBody
        )

        // On API level 33 (TIRAMISU) and above, the part is rebuilt from the file argument and
        // replaces the one built from filePath; below 33 the upload comes from filePath alone, so
        // callers must pass a usable value for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            fileToUpload = MultipartBody.Part.createFormData("image", file.name, requestBody)
        }

        // The user id travels as a separate text/plain part next to the image part.
        return service.updateAvatar(userId.toRequestBody("text/plain".toMediaTypeOrNull()), fileToUpload)
    }

    @Throws(JSONException::class)
    override suspend fun forgetPassword(email: String): CommonResponse = service.forgetPassword(
        JSONObject().apply {
            put("email", email)
        }.toRequestBody()
    )

    @Throws(JSONException::class)
    override suspend fun changePassword(
        email: String,
        oldPassword: String,
        newPassword: String
    ): CommonResponse = service.changePassword(
        JSONObject().apply {
            put("email", email)
            // The keys email, old_password and new_password go into one JSON object, and both
            // passwords are sent as plain string values inside it.
            put("old_password", oldPassword)
            put("new_password", newPassword)
        }.toRequestBody()
    )

    override suspend fun getReferralDetails(userId: String): ReferralResponse =
        service.getReferral(userId)

    @Throws(JSONException::class)
    override suspend fun sendReferralEmail(
        userId: String,
        emailAddress: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject = service.sendEmailReferral(
        JSONObject().apply {
            put("user_id", userId)
            put("email_address", emailAddress)
            // tz_offset is put as a Long, so it appears as a JSON number, for example -300 rather
            // than "-300".
            put("tz_offset", tzOffset)
        }.toRequestBody()
    )

    override suspend fun getBenefits(
        userId: String,
        tzOffset: Long
    ): GetEmployeeBenefitsResponse = service.getBenefits(userId, tzOffset)
}
