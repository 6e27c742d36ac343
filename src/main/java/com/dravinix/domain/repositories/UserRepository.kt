/*
 * Declares profile, account, referral and benefit calls for a user. Some return a model or Boolean
 * directly, while several return a raw String and declare JSONException.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.ReferralModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.employeebenefit.EmployeeBenefitsModel
import java.io.File
import org.json.JSONException

interface UserRepository {
    suspend fun getProfileById(id: String): UserModel
    suspend fun delete(userId: String): Boolean
    suspend fun getReferral(userId: String): ReferralModel
    /**
     * Takes both a path String and the File itself, and returns a String result.
     */
    suspend fun updateAvatar(userId: String, filePath: String, file: File): String
    /**
     * Accepts Any, so the compiler cannot check what profile data is passed; the implementation
     * decides which types it handles.
     */
    suspend fun updateProfile(any: Any): Boolean
    suspend fun getBenefits(userId: String, tzOffset: Long): EmployeeBenefitsModel?
    @Throws(JSONException::class)
    suspend fun language(userId: String, language: String): String
    @Throws(JSONException::class)
    suspend fun changePassword(email: String, oldPassword: String, newPassword: String): String
    @Throws(JSONException::class)
    suspend fun forgetPassword(email: String): String
    @Throws(JSONException::class)
    suspend fun sendReferralEmail(userId: String, emailAddress: String, tzOffset: Long): Boolean
}
