package com.dravinix.rings.presentation.history

import androidx.fragment.app.Fragment

/**
 * Default owner producer for a fragment-scoped ViewModel: the fragment itself.
 */
private class FragmentOwnerLambda(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the constructor's fragment on every call, with no lookup.
     */
    override fun invoke(): Fragment = fragment
}
