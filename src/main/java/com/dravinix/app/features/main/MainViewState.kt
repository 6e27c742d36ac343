/*
 * Models the main screen's states: three stateless objects plus two data classes that each carry a
 * UserModel.
 */
package com.dravinix.app.features.main

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserModel

sealed class MainViewState : BaseViewState {
    /**
     * The three flags are true only for their matching object, so ResultData and
     * ResultTherapistProfile make all of them false.
     */
    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success

    object Loading : MainViewState()
    object Success : MainViewState()
    object Error : MainViewState()
    data class ResultData(val data: UserModel) : MainViewState()
    data class ResultTherapistProfile(val data: UserModel) : MainViewState()
}
