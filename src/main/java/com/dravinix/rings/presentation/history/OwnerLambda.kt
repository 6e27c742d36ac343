package com.dravinix.rings.presentation.history

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the ViewModel store owner through the given producer.
 */
private class OwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
