/*
 * Yields the host activity's view-model store, so view models are scoped to the activity instead
 * of the fragment.
 */
package com.dravinix.eap.presentation.session_calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
