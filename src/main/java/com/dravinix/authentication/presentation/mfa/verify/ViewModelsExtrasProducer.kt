package com.dravinix.authentication.presentation.mfa.verify

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras producer.
 *
 * Uses the given producer's extras when present, otherwise the owner's default creation extras,
 * falling back to empty extras.
 */
class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A non-null producer always wins, even if it returns Empty, and the owner is then never
        // resolved.
        return extrasProducer?.invoke() ?: run {
            val viewModelStoreOwner = ownerDelegate.value
            // An owner without a default factory gets Empty extras.
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
