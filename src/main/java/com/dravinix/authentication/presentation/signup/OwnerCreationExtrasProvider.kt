/*
 * Supplies creation extras from the caller's producer if present; only otherwise does it resolve
 * the lazy owner, using that owner's default extras, or empty extras when the owner has no default
 * factory.
 */
package com.dravinix.authentication.presentation.signup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class OwnerCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
    val owner = ownerLazy.value
    if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
