/*
 * Supplies CreationExtras for view model creation: a caller-given producer wins, otherwise the
 * lazily resolved owner's default extras if it offers them, else an empty set.
 */
package com.dravinix.eap.presentation.session_calendar

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class SessionCalendarViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved through the Lazy only when no producer was given.
        return extrasProducer?.invoke()
            ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else { CreationExtras.Empty }
    }
}
