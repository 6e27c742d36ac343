/*
 * Adapts a Kotlin function into a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package com.dravinix.authentication.presentation.verifyemail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VerifyEmailStateObserver(private val function: (VerifyEmailViewState) -> Unit) :
    Observer<VerifyEmailViewState>, FunctionAdapter {


    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two observers are equal when both expose the same function delegate. A different wrapper
     * around the same function instance therefore matches this one, and hashCode follows the same
     * rule.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: VerifyEmailViewState) {
        function.invoke(value)
    }
}
