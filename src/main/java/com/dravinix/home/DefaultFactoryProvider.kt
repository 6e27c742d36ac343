/*
 * Supplies the ViewModelProvider.Factory for a view model delegate. It prefers the default factory
 * of the lazily resolved store owner and falls back to the fragment's own default factory.
 */
package com.dravinix.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner only when a factory is requested.
        val owner = ownerDelegate.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)
            ?.let { it.getDefaultViewModelProviderFactory() }
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
