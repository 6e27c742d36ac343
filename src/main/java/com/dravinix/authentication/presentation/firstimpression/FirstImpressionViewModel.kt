/*
 * Reads the stored language code through UserManager on the view model's coroutine scope and
 * publishes it to observers of state as a ResultLanguageData. A failure is only logged, so in that
 * case observers receive nothing.
 */
package com.dravinix.authentication.presentation.firstimpression

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import com.dravinix.foundation.manager.getLanguage

class FirstImpressionViewModel @Inject constructor(
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Writable only inside this view model; state hands out the same object read-only.
     */
    private val _state = MutableLiveData<FirstImpressionViewState>()
    val state: LiveData<FirstImpressionViewState>
        get() = _state

    fun getLocaleLanguage() {
        viewModelScope.launch {
            try {
                val languageData = userManager.getLanguage()
                // postValue hands the value to the main thread, so it works whichever thread the
                // coroutine resumes on.
                _state.postValue(FirstImpressionViewState.ResultLanguageData(languageData))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
