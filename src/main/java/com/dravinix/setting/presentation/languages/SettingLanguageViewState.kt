/*
 * Lists the language settings screen's states: loading, success, the current language code as
 * ResultData, the saved language as SaveSuccess, and an error; isLoading is true only for Loading.
 */
package com.dravinix.setting.presentation.languages

import com.dravinix.common.bases.BaseViewState

sealed class SettingLanguageViewState : BaseViewState {

    object Loading : SettingLanguageViewState()

    object Success : SettingLanguageViewState()

    data class ResultData(val data: String) : SettingLanguageViewState()

    data class SaveSuccess(val data: String) : SettingLanguageViewState()

    class Error(val errorMessage: String = "") : SettingLanguageViewState()
    val isLoading: Boolean
        get() = this is Loading
}
