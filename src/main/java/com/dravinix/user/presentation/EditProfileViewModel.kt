/*
 * Backs the edit-profile screen. Each public method launches a coroutine on the IO dispatcher,
 * reads the current user id or cached user from UserManager's flows with first(), calls
 * UserUseCase, and posts an EditProfileViewState. Any exception is logged with Timber and posted
 * as Error holding the exception's toString. Since postValue is used throughout, several quick
 * posts can collapse so observers may see only the last one, such as a result without the
 * preceding Loading.
 */
package com.dravinix.user.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.data.models.requests.UserUpdateProfileRequest
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class EditProfileViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val userUseCase: UserUseCase,
    private val authenticationUseCase: AuthenticationUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    /**
     * Holds the latest screen outcome; it has no value until one of the methods below posts one.
     */
    private val _state = MutableLiveData<EditProfileViewState>()
    val state: LiveData<EditProfileViewState> get() = _state

    private val _userModel = MutableLiveData<UserModel>()
    val userModel: LiveData<UserModel> get() = _userModel

    /**
     * ResultData pairs the freshly fetched profile with the locally cached user, so the screen
     * gets both the server copy and the stored one.
     */
    fun getUserProfile() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result = userUseCase.getProfileById(userManager.userId.first())
                _userModel.postValue(result)
                _state.postValue(EditProfileViewState.ResultData(result, userManager.user.first()))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(
                    EditProfileViewState.Error(
                        e.toString()
                    )
                )
            }
        }
    }

    /**
     * Only the file's absolute path and the file itself reach updateAvatar.
     */
    fun updateAvatarProfile(uri: Uri, file: File) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                _state.postValue(EditProfileViewState.Loading)
                val result = userUseCase.updateAvatar(
                    userManager.userId.first(),
                    file.absolutePath.toString(),
                    file
                )

                // updateAvatar returns a plain string, and any value not beginning with "http" is
                // posted unchanged as the error message; a value beginning "https" also passes,
                // since it starts with "http".
                if (result.startsWith("http").not()) {
                    _state.postValue(EditProfileViewState.Error(result))
                    return@launch
                }

                // The cached user's picture url is replaced and the whole user written back before
                // success is posted, so later reads of UserManager see the new avatar.
                val user = userManager.user.first()
                user.profilePicUrl = result
                userManager.updateOnlyUser(user)
                _state.postValue(EditProfileViewState.UpdateAvatarAccountSuccess)

            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(
                    EditProfileViewState.Error(
                        e.toString()
                    )
                )
            }
        }
    }

    fun saveUserProfile(data: UserUpdateProfileRequest) {
        // Loading is posted here before launching, whereas updateAvatarProfile posts it inside the
        // coroutine.
        _state.postValue(EditProfileViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result = userUseCase.updateProfile(data)
                // A false result maps to SaveAccountError, kept apart from Error, which only
                // carries exceptions.
                if (result.not()) {
                    _state.postValue(EditProfileViewState.SaveAccountError)
                    return@launch
                }
                // Only the name is copied into UserManager; a null name leaves the cached name
                // untouched.
                data.name?.let {
                    userManager.updateName(it)
                }
                _state.postValue(EditProfileViewState.SaveAccountSuccess)
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(
                    EditProfileViewState.Error(
                        e.toString()
                    )
                )
            }
        }
    }

    fun deleteAccount() {
        _state.postValue(EditProfileViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                userUseCase.delete(userManager.userId.first())
                // Local data is cleared only after delete returns without throwing, so a failed
                // deletion leaves the local session in place.
                userManager.clear()
                _state.postValue(EditProfileViewState.DeleteAccountSuccess)
            } catch (e: Exception) {
                Timber.e("Error deleting account: $e")
                // Reported as an error when deletion fails
                _state.postValue(
                    EditProfileViewState.Error(
                        e.toString()
                    )
                )

            }
        }
    }
}
