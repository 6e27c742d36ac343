/*
 * Closed set of states for entering a group code: payload-free Loading, Success and Error objects,
 * and data classes carrying a language string, failure text, an Int message, or a group code with
 * its GroupCodeModel.
 */
package com.dravinix.authentication.presentation.groupcode

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.GroupCodeModel

sealed class EnterGroupCodeViewState : BaseViewState {
    /**
     * Each flag is true only for its own object, so ResultLanguageData, the failure classes and
     * SSOMandatorySuccess leave all three false and must be matched by type.
     */
    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success

    object Loading : EnterGroupCodeViewState()
    object Success : EnterGroupCodeViewState()
    object Error : EnterGroupCodeViewState()
    data class ResultLanguageData(val data: String) : EnterGroupCodeViewState()
    data class ReceiveGroupCodeFailure(val error: String) : EnterGroupCodeViewState()
    data class GetOrganizationUsingGroupCodeFailure(val message: Int) : EnterGroupCodeViewState()
    data class GetOrganizationUsingGroupCodeError(val groupCode: String, val message: Int) :
        EnterGroupCodeViewState()

    data class GetOrganizationUsingGroupCodeSuccess(val groupCode: String, val data: GroupCodeModel) :
        EnterGroupCodeViewState()

    data class SSOMandatorySuccess(val groupCode: String, val data: GroupCodeModel) :
        EnterGroupCodeViewState()
}
