/*
 * Supplies the ViewModelStore of the owner, which is resolved lazily on the first call.
 */
package com.dravinix.me.presentation.setting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
