/*
 * Returns the host activity's default view-model factory, read on each call, so the fragment must
 * be attached to an activity by then.
 */
package com.dravinix.authentication.presentation.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProvider(
  private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
