/*
 * Exposes the ViewModelStore of an owner held in a Lazy, resolving that owner on the first invoke.
 */
package com.dravinix.rings.presentation.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HistoryViewModelStoreFromOwnerAlt(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
