/*
 * Holds the subscription screen's product list, the chosen product, and the outcome of syncing
 * Play Billing purchases with the backend. The screen passes product details in through
 * addSkuDetails and the chosen product through updateSelectedSkuDetails, then observes the
 * LiveData. New purchases go through handlePurchase and restored ones through handlePastPurchase.
 * Both read the current user id, send the purchase data to appUseCase.syncAndroidPurchase, mark
 * the user premium only when the sync reports success, and post a SubscriptionViewState.
 */
package com.dravinix.user.presentation.iap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.dravinix.domain.models.SkuDetailsItem
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser

import javax.inject.Inject

import io.sentry.Sentry

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class SubscriptionViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager
) : ViewModel() {
    private val _state: MutableLiveData<SubscriptionViewState> = MutableLiveData<SubscriptionViewState>()
    val state: LiveData<SubscriptionViewState> = _state

    /**
     * Starts as an empty list that addSkuDetails appends to.
     */
    private val _skuDetailsItems: MutableLiveData<ArrayList<SkuDetailsItem>> = MutableLiveData(arrayListOf())
    val skuDetailsItems: LiveData<ArrayList<SkuDetailsItem>> = _skuDetailsItems

    fun addSkuDetails(skuDetailsItems: List<SkuDetailsItem>) {
        // The existing list is extended in place and then assigned back, so observers are notified
        // of each append; calls with 2 and then 3 items leave 5 in the list.
        val items = _skuDetailsItems.value
        items?.addAll(skuDetailsItems)
        _skuDetailsItems.value = items!!
    }

    private val _selectedSkuDetailsItem: MutableLiveData<SkuDetailsItem> = MutableLiveData<SkuDetailsItem>()
    val selectedSkuDetailsItem: LiveData<SkuDetailsItem> = _selectedSkuDetailsItem

    fun updateSelectedSkuDetails(skuDetailsItem: SkuDetailsItem) {
        _selectedSkuDetailsItem.value = skuDetailsItem
    }

    fun handlePurchase(purchase: Purchase? = null) {
        viewModelScope.launch {
            try {
                // A missing purchase is reported as PurchaseError, the same state as a rejected
                // sync, and the backend is not called.
                if (purchase == null) {
                    _state.postValue(SubscriptionViewState.PurchaseError)
                    return@launch
                }
                // first() takes the user currently in the flow and stops collecting.
                val userId = userManager.getUser().first().userId
                // A null order id is sent as an empty string, and the purchase time is sent as its
                // number in string form.
                val success = appUseCase.syncAndroidPurchase(
                    userId,
                    purchase.orderId ?: "",
                    purchase.purchaseTime.toString(),
                    purchase.purchaseToken,
                    purchase.originalJson
                )
                if (!success) {
                    _state.postValue(SubscriptionViewState.PurchaseError)
                    return@launch
                }
                Sentry.captureMessage("Purchase success > transaction ID: ${purchase.orderId ?: ""}")
                // Premium is granted only after the backend has accepted the purchase.
                userManager.updateUserPremium(true)
                _state.postValue(SubscriptionViewState.PurchaseSuccess(CheckPurchase.PURCHASE))
            } catch (e: Exception) {
                // Exceptions map to PurchaseFailure, which keeps them apart from PurchaseError for
                // a rejected sync.
                Timber.e("error purchasing: $e")
                Sentry.captureMessage("Purchase exception > $e")
                _state.postValue(SubscriptionViewState.PurchaseFailure)
            }
        }
    }

    fun handlePastPurchase(purchaseHistoryRecord: PurchaseHistoryRecord) {
        viewModelScope.launch {
            try {
                val userId = userManager.getUser().first().userId
                // Restored purchases send an empty order id.
                val success = appUseCase.syncAndroidPurchase(
                    userId,
                    "",
                    purchaseHistoryRecord.purchaseTime.toString(),
                    purchaseHistoryRecord.purchaseToken,
                    purchaseHistoryRecord.originalJson
                )
                if (!success) {
                    _state.postValue(SubscriptionViewState.PurchaseError)
                    return@launch
                }
                userManager.updateUserPremium(true)
                // Tagged RESTORE_PURCHASE so the screen can tell a restore from a new purchase.
                _state.postValue(SubscriptionViewState.PurchaseSuccess(CheckPurchase.RESTORE_PURCHASE))
            } catch (e: Exception) {
                Timber.e("error purchasing: $e")
                _state.postValue(SubscriptionViewState.PurchaseFailure)
            }
        }
    }
}
