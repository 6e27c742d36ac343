/*
 * Models each state a settings screen can be in as a sealed hierarchy: three parameterless status
 * objects, four result types that carry domain data, and a logout outcome. The is-helpers check
 * only the three status objects, so every result state answers false to all of them.
 */
package com.dravinix.me.presentation.setting

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.setting.FAQModel
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.SettingModel

sealed class SettingViewState: BaseViewState {

    fun isLoading() = this is Loading
    fun isError() = this is Error
    fun isSuccess() = this is Success

    object Loading: SettingViewState()

    object Error: SettingViewState()

    object Success: SettingViewState()

    data class ResultUserInfo(val data: UserModel): SettingViewState()

    data class ResultSettingInfo(val data: SettingModel): SettingViewState()

    data class ResultFamilySharingData(val data: FamilySharingModel): SettingViewState()

    /**
     * The list is nullable, so consumers must handle a missing FAQ list as well as an empty one.
     */
    data class ResultFAQInfo(val data: List<FAQModel>?): SettingViewState()

    object LogoutAccountSuccess: SettingViewState()
}
