/*
 * Chooses the ViewModelProvider.Factory. The owner's default factory is used when the owner
 * supplies one; otherwise the fragment's default factory is used.
 */
package com.dravinix.authentication.presentation.mfa.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelProvider.Factory producer.
 *
 * Uses the owner's default factory when it has one, otherwise the fragment's default factory.
 */
class ViewModelsFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy value resolves the owner on this first call.
        val viewModelStoreOwner = ownerDelegate.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelProviderFactory
        } else {
            // This fallback applies when the owner does not implement
            // HasDefaultViewModelProviderFactory.
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
