/*
 * Returns the fragment's argument bundle, failing with IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.dravinix.authentication.presentation.signup

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsProvider(
  private val fragment: Fragment,
) : Function0<Bundle> {
  override operator fun invoke(): Bundle = checkNotNull(fragment.arguments) {
    "Fragment $fragment has null arguments"
  }
}
