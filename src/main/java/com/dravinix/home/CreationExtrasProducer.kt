package com.dravinix.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the given producer's extras, else the owner's default creation extras, else empty extras. */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The explicit producer wins; else the owner's default extras if it has a default factory;
     * else Empty. The owner is resolved only when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
