/*
 * Serves as a factory-producer lambda, so the owner is resolved on each call rather than at
 * construction.
 */
package com.dravinix.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default view model factory, falling back to the fragment's. */
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call; later calls reuse that instance.
        val owner = ownerDelegate.value
        // An owner that only implements ViewModelStoreOwner gives null here.
        val factory: ViewModelProvider.Factory? = when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        }
        // Null falls back to the fragment's default factory.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
