/*
 * Models the three UI outcomes of the onboarding update; only Error carries data, its message
 * text.
 */
package com.dravinix.setting.presentation.family_sharing.faq

import com.dravinix.common.bases.BaseViewState

sealed class FamilySharingFaqViewState: BaseViewState {

    object Loading : FamilySharingFaqViewState()

    object Success : FamilySharingFaqViewState()

    class Error(val message: String) : FamilySharingFaqViewState()
}
