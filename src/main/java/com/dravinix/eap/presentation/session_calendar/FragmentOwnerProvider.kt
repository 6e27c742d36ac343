/*
 * Returns the fragment it was built with on every call.
 */
package com.dravinix.eap.presentation.session_calendar

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
