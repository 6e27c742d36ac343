/*
 * Returns the ViewModelStore of the lazily resolved owner, which Lazy resolves on the first call
 * and reuses on later calls.
 */
package com.dravinix.authentication.presentation.verifyemail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
