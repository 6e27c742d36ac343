/*
 * Lambda that returns the fragment it was constructed with on every call.
 */
package com.dravinix.eap.presentation.home

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
