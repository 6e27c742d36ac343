/*
 * Supplies CreationExtras for a view model lookup: a non-null result from the explicit producer
 * wins, else the lazily resolved owner's default extras, else the empty extras.
 */
package com.dravinix.rings.presentation.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HistoryCreationExtras(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    extrasProducer?.invoke()?.let { return it }
    // The owner is resolved only when the producer is absent or returns null.
    val owner = ownerDelegate.value

    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
