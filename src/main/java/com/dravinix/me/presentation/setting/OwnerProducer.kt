/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; a result that is not an owner makes
 * the cast throw.
 */
package com.dravinix.me.presentation.setting

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
