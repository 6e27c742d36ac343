/*
 * States an edit-profile screen can show, covering loading, data, and save, avatar-update and
 * delete outcomes. ResultData carries two user models, and isLoading is true only for Loading.
 */
package com.dravinix.user.presentation

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserModel

sealed class EditProfileViewState : BaseViewState {
    object Loading : EditProfileViewState()
    object Success : EditProfileViewState()
    data class ResultData(val data: UserModel, val localUserModel: UserModel) : EditProfileViewState()
    object SaveAccountSuccess : EditProfileViewState()
    object UpdateAvatarAccountSuccess : EditProfileViewState()
    object SaveAccountError : EditProfileViewState()
    object DeleteAccountSuccess : EditProfileViewState()
    class Error(val errorMessage: String = "") : EditProfileViewState()

    val isLoading get() = this is Loading
}
