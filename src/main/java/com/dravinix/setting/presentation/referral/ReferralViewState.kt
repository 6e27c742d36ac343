/*
 * Lists the states a referral screen can show: loading, success or failure for fetching referral
 * data, and the same three for sending a referral email. Failure variants carry an Int string
 * resource id rather than text.
 */
package com.dravinix.setting.presentation.referral

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.ReferralModel

sealed class ReferralViewState : BaseViewState {
    object Loading : ReferralViewState()
    data class ReferralDataSuccess(val referral: ReferralModel) : ReferralViewState()
    data class ReferralDataFailure(val message: Int) : ReferralViewState()
    object SendReferralEmailLoading : ReferralViewState()
    data class SendReferralEmailSuccess(val email: String) : ReferralViewState()
    data class SendReferralEmailFailure(val message: Int) : ReferralViewState()
}
