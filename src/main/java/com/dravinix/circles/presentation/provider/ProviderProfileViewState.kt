/*
 * Lists the states a provider profile screen can take, with helpers to test which kind is current.
 */
package com.dravinix.circles.presentation.provider

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserModel

sealed class ProviderProfileViewState : BaseViewState {

    fun isLoading(): Boolean = this is Loading

    fun isError(): Boolean = this is Error

    /**
     * FollowToggleSuccess is a separate object, so isSuccess and the other helpers all return
     * false for it.
     */
    fun isSuccess(): Boolean = this is Success

    object Loading : ProviderProfileViewState()

    object FollowToggleSuccess : ProviderProfileViewState()

    data class Error(val message: String) : ProviderProfileViewState()

    data class Success(val  data: UserModel, val language: String): ProviderProfileViewState()
}
