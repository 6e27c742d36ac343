/*
 * Returns whatever owner the wrapped producer yields, calling the producer anew on each invoke.
 */
package com.dravinix.authentication.presentation.signup

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreProvider(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
