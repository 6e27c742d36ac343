/*
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
package com.dravinix.authentication.presentation.mfa.verify

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** ViewModelStore producer taken from the delegated owner. */
class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // The owner is resolved once, and later calls reuse that same owner.
        return ownerDelegate.value.viewModelStore
    }
}
