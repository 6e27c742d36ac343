/*
 * Returns the view-model store of the owner held by the lazy, resolving that owner on first call.
 */
package com.dravinix.authentication.presentation.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class OwnerStoreFromLazyProvider(
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
