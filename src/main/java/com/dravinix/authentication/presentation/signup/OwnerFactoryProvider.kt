/*
 * Picks the view-model factory for a lazily resolved owner: the owner's own default factory when
 * it has one, otherwise the fragment's default factory.
 */
package com.dravinix.authentication.presentation.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class OwnerFactoryProvider(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    // The lazy owner is resolved here on first invoke, not at construction.
    val owner = ownerLazy.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory
    } else {
      fragment.defaultViewModelProviderFactory
    }
  }
}
