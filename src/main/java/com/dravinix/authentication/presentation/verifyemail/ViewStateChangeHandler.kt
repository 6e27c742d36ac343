/*
 * Passes each view state as a plain function call to VerifyEmailFragment.onViewStateChange, in a
 * form that VerifyEmailStateObserver can wrap.
 */
package com.dravinix.authentication.presentation.verifyemail

internal class ViewStateChangeHandler(private val fragment: VerifyEmailFragment) :
    (VerifyEmailViewState) -> Unit {
    override fun invoke(viewState: VerifyEmailViewState) {
        fragment.onViewStateChange(viewState)
    }
}
