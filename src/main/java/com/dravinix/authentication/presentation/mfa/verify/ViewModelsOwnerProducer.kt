package com.dravinix.authentication.presentation.mfa.verify

import androidx.lifecycle.ViewModelStoreOwner

/** Owner producer given as argument or property delegate. */
class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    /**
     * Calls the wrapped producer on every invoke; the result is not cached.
     */
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
