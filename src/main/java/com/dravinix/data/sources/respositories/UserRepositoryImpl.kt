/*
 * Adapts the remote user data source to the domain UserRepository. Each method calls the matching
 * remote method and reduces its response to what the domain needs: a mapped model, a success flag,
 * or a single value. Several methods fold success and failure into one string, so callers must
 * tell the outcome apart by its content.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.models.requests.UserUpdateProfileRequest
import com.dravinix.data.sources.remote.user.UserDataRemoteRepository
import com.dravinix.domain.repositories.UserRepository
import java.io.File

class UserRepositoryImpl(private val remote: UserDataRemoteRepository) :
    UserRepository {
    override suspend fun getProfileById(id: String) =
        remote.getProfileById(id).map()

    /**
     * Any argument that is not a UserUpdateProfileRequest makes this cast throw
     * ClassCastException.
     */
    override suspend fun updateProfile(any: Any) =
        remote.updateProfile(any as UserUpdateProfileRequest).success

    override suspend fun delete(userId: String)=
        remote.delete(userId).success

    override suspend fun language(
        userId: String,
        language: String
    ) =
        remote.language(userId, language).let {
            // Returns an empty string on success, otherwise the error message or an empty string
            // if there is none. An empty result alone therefore does not prove success.
            if(it.success){
                ""
            } else it.error?.message ?: ""
        }

    override suspend fun updateAvatar(
        userId: String,
        filePath: String,
        file: File
    ) =
        remote.updateAvatar(userId, filePath, file).let {
            if(it.success == true){
                // On success this yields the new picture URL, or an empty string if it is absent.
                // On failure it yields the error message instead, so a URL and an error share one
                // return value.
                it.data?.profilePicUrl ?: ""
            } else it.error?.message ?: ""
        }

    override suspend fun forgetPassword(email: String)=
        remote.forgetPassword(email).results

    override suspend fun changePassword(
        email: String,
        oldPassword: String,
        newPassword: String
    ) = remote.changePassword(email, oldPassword, newPassword).let {
        // Only the exact value "success" counts as success; any other results value returns the
        // error instead.
        if(it.results == "success"){
            it.results
        } else it.error
    }

    override suspend fun getReferral(
        userId: String
    ) =
        remote.getReferralDetails(userId).data!!

    override suspend fun sendReferralEmail(
        userId: String,
        emailAddress: String,
        tzOffset: Long
    ) =
        remote.sendReferralEmail(userId, emailAddress, tzOffset).success

    override suspend fun getBenefits(
        userId: String,
        tzOffset: Long
    ) =
            remote.getBenefits(userId, tzOffset).data?.map()

}
