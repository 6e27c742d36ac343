/*
 * Drives the add-phone-number screen by calling AuthenticationUseCase and posting each outcome as
 * an AddPhoneNumberViewState through LiveData. getCountryList loads and caches the country list;
 * setCountry resolves a name against that cache, so it does nothing useful until the list has
 * loaded. sendVerificationCode reports success together with the number, or a failure state.
 */
package com.dravinix.authentication.presentation.mfa.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.authentication.PhoneCountryModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddPhoneNumberViewModel @Inject constructor(
    private val useCase: AuthenticationUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private lateinit var countryList: List<PhoneCountryModel>
    private val _state = MutableLiveData<AddPhoneNumberViewState>()
    val state: LiveData<AddPhoneNumberViewState> = _state
    /**
     * Holds the name of a country from the loaded list, or is empty when no match was found.
     */
    var selectedCountry: String = ""

    // Fetch the phone country list
    fun getCountryList() {
        // This runs off the main thread, hence postValue. A failed request gives the Error state.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // The list is cached before it is posted, so that setCountry can match names
                // against it afterwards.
                countryList = useCase.getPhoneCountries()
                _state.postValue(AddPhoneNumberViewState.CountryListLoaded(countryList))
            } catch (e: Exception) {
                _state.postValue(AddPhoneNumberViewState.Error(e.message.orEmpty()))
            }
        }

    }

    /**
     * Launched on the scope's default dispatcher; postValue is still used, so the update reaches
     * observers on the main thread.
     */
    fun sendVerificationCode(mobile: String, deliveryType: String) {
        viewModelScope.launch {
            try {
                val result = useCase.verifyPhone(mobile, deliveryType)
                // A null success flag counts as failure, and so does any thrown exception.
                if (result.success == true) {
                    _state.postValue(AddPhoneNumberViewState.VerifyPhoneSuccess(mobile))
                } else {
                    _state.postValue(AddPhoneNumberViewState.VerifyPhoneFailed)
                }
            } catch (e: Exception) {
                _state.postValue(AddPhoneNumberViewState.VerifyPhoneFailed)
            }

        }
    }

    fun setCountry(country: String) {
        // Until getCountryList has stored a list, reading the lateinit property would throw, so
        // the call returns early and leaves selectedCountry unchanged.
        if (!::countryList.isInitialized) return
        val selected = countryList.firstOrNull { it.name == country }
        // A name with no match resets the selection to empty instead of keeping the earlier
        // choice.
        selectedCountry = selected?.name ?: ""
    }
}
