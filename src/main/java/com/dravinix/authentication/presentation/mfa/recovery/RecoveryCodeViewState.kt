/*
 * Defines the states the recovery-code screen can show: loaded codes with an optional message and
 * creation time, a joined string to copy, an error text, or loading.
 */
package com.dravinix.authentication.presentation.mfa.recovery

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.authentication.RecoveryCodeModel

sealed class RecoveryCodeViewState : BaseViewState {

    class RecoveryCodesLoaded(val codes: List<RecoveryCodeModel>, val error: String? = null, val createdAt: String?) : RecoveryCodeViewState()

    class CopyRecoveryCodes(val codes : String) : RecoveryCodeViewState()
    class Error(val message : String) : RecoveryCodeViewState()

    object Loading : RecoveryCodeViewState()


}
