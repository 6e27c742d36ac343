/*
 * Purchase outcomes for the subscription screen: PurchaseError means missing or rejected,
 * PurchaseFailure means an exception, and PurchaseSuccess carries its kind.
 */
package com.dravinix.user.presentation.iap

import com.dravinix.common.bases.BaseViewState

sealed class SubscriptionViewState : BaseViewState {
    object Loading : SubscriptionViewState()
    object PurchaseError : SubscriptionViewState()
    object PurchaseFailure : SubscriptionViewState()
    data class PurchaseSuccess(val checkPurchase: CheckPurchase) : SubscriptionViewState()
}
