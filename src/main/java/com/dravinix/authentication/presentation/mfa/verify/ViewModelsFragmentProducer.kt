package com.dravinix.authentication.presentation.mfa.verify

import androidx.fragment.app.Fragment

/** Produces the fragment that owns the view models. */
class ViewModelsFragmentProducer(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    /**
     * Returns the same fragment given at construction on every call.
     */
    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
