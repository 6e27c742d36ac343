/*
 * Adapts a Kotlin lambda that takes a nullable value into an androidx Observer, passing each
 * onChanged value, null included, straight to it. Equality and hashCode come from the wrapped
 * function, so two wrappers around one lambda compare equal.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
