/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner and falls back to the fragment's
 * own default factory.
 */
package com.dravinix.authentication.presentation.verifyemail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading ownerDelegate.value forces the owner to resolve. An owner without a default factory,
     * such as a plain ViewModelStoreOwner, gets the fragment's factory instead.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
