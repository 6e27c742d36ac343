/*
 * Lists the outcomes AddPhoneNumberViewModel can post: the loaded countries, a load error carrying
 * its message, and the code request's success with the number or its failure.
 */
package com.dravinix.authentication.presentation.mfa.mobile

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.authentication.PhoneCountryModel

sealed class AddPhoneNumberViewState : BaseViewState {
    class CountryListLoaded(val countryList: List<PhoneCountryModel>) : AddPhoneNumberViewState()
    object Loading : AddPhoneNumberViewState()
    class Error(val message: String) : AddPhoneNumberViewState()
    class VerifyPhoneSuccess(val mobile: String) : AddPhoneNumberViewState()
    object VerifyPhoneFailed : AddPhoneNumberViewState()
}
