/*
 * Wraps a fixed fragment as a producer that returns the same instance on every call.
 */
package com.dravinix.authentication.presentation.verifyemail

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {


    override fun invoke() = fragment
}
