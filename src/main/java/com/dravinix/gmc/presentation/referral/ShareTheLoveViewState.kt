/*
 * Lists the states the referral screen can be in: loading, a failed load with no detail, loaded
 * referral details, or an error with an optional message.
 */
package com.dravinix.gmc.presentation.referral

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.ReferralDetailsModel

sealed class ShareTheLoveViewState : BaseViewState {
    object Loading : ShareTheLoveViewState()
    object Failure : ShareTheLoveViewState()
    data class ResultData(val data: ReferralDetailsModel) : ShareTheLoveViewState()
    data class Error(val message: String?) : ShareTheLoveViewState()
}
