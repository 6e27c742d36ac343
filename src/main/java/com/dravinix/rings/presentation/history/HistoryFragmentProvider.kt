/*
 * Wraps one Fragment as a no-argument function returning that same instance.
 */
package com.dravinix.rings.presentation.history

import androidx.fragment.app.Fragment

class HistoryFragmentProvider(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
