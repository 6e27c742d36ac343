/*
 * Supplies CreationExtras for a lazily created ViewModel. Extras from an explicit producer come
 * first, then the owner's default extras, and otherwise an empty set.
 */
package com.dravinix.authentication.presentation.verifyemail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {


    override fun invoke(): CreationExtras {
        // The owner is read only when no explicit producer is given, so its lazy initialization
        // may start here. An owner without a default factory yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }

}
