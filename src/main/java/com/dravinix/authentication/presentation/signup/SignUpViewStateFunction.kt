/*
 * Acts as a one-argument function reference to SignUpFragment.onViewStateChange, forwarding each
 * SignUpViewState to the receiver; a receiver that is not a SignUpFragment makes invoke throw
 * ClassCastException.
 */
package com.dravinix.authentication.presentation.signup

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SignUpViewStateFunction(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    SignUpFragment::class.java,
    "onViewStateChange", // Name of the referenced method
    "onViewStateChange(Lcom/dravinix/authentication/presentation/signup/SignUpViewState;)V",
    0
), (SignUpViewState) -> Any? {

    override fun invoke(p1: SignUpViewState) {
        // p1 is the SignUpViewState parameter
        (receiver as SignUpFragment).onViewStateChange(p1)
    }
}
