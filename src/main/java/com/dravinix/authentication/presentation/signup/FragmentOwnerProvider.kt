/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.dravinix.authentication.presentation.signup

import androidx.fragment.app.Fragment

public class FragmentOwnerProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
