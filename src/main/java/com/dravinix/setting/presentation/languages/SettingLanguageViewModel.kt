/*
 * Reads and saves the app language for the settings screen and publishes the results as
 * SettingLanguageViewState through LiveData. Both calls run in viewModelScope on the IO
 * dispatcher, which is why they use postValue. Saving stores the language locally, then sends a
 * region-normalized code with the current user id.
 */
package com.dravinix.setting.presentation.languages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getLanguage

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class SettingLanguageViewModel @Inject constructor(
    private val userManager: UserManager,
    private val userUseCase: UserUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private val _state: MutableLiveData<SettingLanguageViewState> = MutableLiveData()
    val state: LiveData<SettingLanguageViewState> get() = _state

    fun getLocaleLanguage() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val languageCode = userManager.getLanguage()
                _state.postValue(SettingLanguageViewState.ResultData(languageCode))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun saveLocaleLanguage(language: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                userManager.updateLanguage(language)
                // first() takes the current user id from the flow, suspending until one is
                // emitted.
                val uid = userManager.userId.first()
                // Normalize region suffixes before sending
                val code = language.replace("_hk", "_HK")
                    .replace("_jp", "_JP")
                    .replace("_tw", "_Hant_TW")
                    .replace("_kr", "_KR")
                // For example zh_tw is sent as zh_Hant_TW, while local storage and SaveSuccess
                // keep zh_tw; replace is case-sensitive, so already upper-case suffixes pass
                // unchanged.
                userUseCase.language(uid, code)
                _state.postValue(SettingLanguageViewState.SaveSuccess(language))
            } catch (e: Exception) {
                // SaveSuccess is posted on failure too, so the screen proceeds the same way; only
                // the log records the exception.
                _state.postValue(SettingLanguageViewState.SaveSuccess(language))
                Timber.Forest.e(e)
            }
        }
    }
}
