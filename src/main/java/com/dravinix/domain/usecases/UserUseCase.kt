/*
 * Exposes profile, account, password, referral and benefits operations, each delegated to a
 * UserRepository with its arguments unchanged. That repository is the only state, so every result
 * or failure is whatever it returns or throws.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.models.ReferralModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.employeebenefit.EmployeeBenefitsModel
import com.dravinix.domain.repositories.UserRepository
import java.io.File

class UserUseCase(private val repository: UserRepository) {

    suspend fun getProfileById(id: String): UserModel = repository.getProfileById(id)
    /**
     * Accepts a payload of any type. What it must contain is decided by the repository.
     */
    suspend fun updateProfile(any: Any): Boolean = repository.updateProfile(any)
    suspend fun delete(userId: String): Boolean = repository.delete(userId)
    suspend fun language(userId: String, language: String): String = repository.language(userId, language)
    /**
     * Both filePath and file are forwarded, and nothing here checks that they name the same file.
     */
    suspend fun updateAvatar(userId: String, filePath: String, file: File): String = repository.updateAvatar(userId, filePath, file)
    suspend fun forgetPassword(email: String): String = repository.forgetPassword(email)
    suspend fun changePassword(email: String, oldPassword: String, newPassword: String): String = repository.changePassword(email, oldPassword, newPassword)

    suspend fun getReferral(userId: String): ReferralModel {
        return repository.getReferral(userId)
    }

    /**
     * Calls the repository's sendReferralEmail. The caller must supply the offset, since it has no
     * default here.
     */
    suspend fun sendEmailReferral(userId: String, emailAddress: String, tzOffset: Long): Boolean {
        return repository.sendReferralEmail(userId, emailAddress, tzOffset)
    }

    /**
     * A null result from the repository is returned as null.
     */
    suspend fun getBenefits(userId: String, tzOffset: Long): EmployeeBenefitsModel? {
        return repository.getBenefits(userId, tzOffset)
    }
}
