/*
 * Adapts an untyped producer into a store-owner supplier; the cast throws on null or on values
 * that are not owners.
 */
package com.dravinix.rings.presentation.main

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
