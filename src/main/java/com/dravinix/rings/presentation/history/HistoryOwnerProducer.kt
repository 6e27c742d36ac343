/*
 * Forwards each call to the wrapped producer; nothing is cached, so every invoke fetches again.
 */
package com.dravinix.rings.presentation.history

import androidx.lifecycle.ViewModelStoreOwner

class HistoryOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
  }
}
