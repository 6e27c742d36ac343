/*
 * Returns the host activity's view-model store on each call; requireActivity throws if the
 * fragment is detached.
 */
package com.dravinix.authentication.presentation.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
