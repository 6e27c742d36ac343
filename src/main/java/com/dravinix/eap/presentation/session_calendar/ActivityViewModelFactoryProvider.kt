/*
 * Yields the host activity's default view-model factory, which is fetched from the fragment each
 * time it is invoked.
 */
package com.dravinix.eap.presentation.session_calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory
}
