/*
 * Closed set of states for the password-reset screen; each predicate tests for one object state,
 * and all three return false for ResultLanguageData.
 */
package com.dravinix.authentication.presentation.forgetpassword

import com.dravinix.common.bases.BaseViewState

sealed class ForgetPasswordViewState : BaseViewState {
    fun isLoading(): Boolean = this is Loading
    fun isError(): Boolean = this is Error
    fun isSuccess(): Boolean = this is Success

    object Loading : ForgetPasswordViewState()
    object Error : ForgetPasswordViewState()
    object Success : ForgetPasswordViewState()
    data class ResultLanguageData(val data: String) : ForgetPasswordViewState()
}
