/*
 * States the remove-phone screen can be in. The view model posts PhoneNumberRemoved on success and
 * Error on any failure.
 */
package com.dravinix.authentication.presentation.mfa.remove

import com.dravinix.common.bases.BaseViewState

sealed class RemovePhoneNumberViewState : BaseViewState {
    object Loading : RemovePhoneNumberViewState()
    object PhoneNumberRemoved : RemovePhoneNumberViewState()
    object Error : RemovePhoneNumberViewState()
}
