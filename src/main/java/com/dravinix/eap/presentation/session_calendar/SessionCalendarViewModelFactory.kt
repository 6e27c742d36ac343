/*
 * Chooses the ViewModelProvider.Factory for this screen: the owner's default factory when the
 * owner exposes one, otherwise the fragment's own default factory.
 */
package com.dravinix.eap.presentation.session_calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class SessionCalendarViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved through the Lazy on each call, and the fragment supplies the
        // factory only on the fallback path.
        return if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else { fragment.defaultViewModelProviderFactory }
    }
}
