package com.dravinix.authentication.presentation.signup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapters that wrap equal functions compare equal, so a second adapter around the same function
 * counts as the same observer.
 */
internal class SignUpObserverAdapter(
    private val function: (SignUpViewState) -> Unit
) : Observer<SignUpViewState>, FunctionAdapter {

    override fun onChanged(value: SignUpViewState) {
        // Forwards the observed state to the wrapped function
        function.invoke(value)
    }

    // FunctionAdapter requires implementing this method to provide the underlying function
    override fun getFunctionDelegate(): Function<*> = function

    // Standard equals/hashCode implementations based on the delegate
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Kept in step with equals through the same delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
