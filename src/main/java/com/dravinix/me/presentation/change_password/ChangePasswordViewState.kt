/*
 * Lists the states the change-password screen can be in, with onResultChangePassword carrying the
 * raw string returned by the use case. The helper functions test for Loading, Error and Success.
 */
package com.dravinix.me.presentation.change_password

import com.dravinix.common.bases.BaseViewState

sealed class ChangePasswordViewState: BaseViewState {
    object Loading : ChangePasswordViewState()
    object Success : ChangePasswordViewState()
    object SuccessSendMail : ChangePasswordViewState()
    data class onResultChangePassword(val result: String) : ChangePasswordViewState()
    object Error : ChangePasswordViewState()

    fun isLoading() = this is Loading
    fun isError() = this is Error
    fun isSuccess() = this is Success

}
