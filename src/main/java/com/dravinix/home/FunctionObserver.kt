package com.dravinix.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
 * Wraps a `(T) -> Unit` function to expose it as a lifecycle observer, providing equality by the wrapped function.
 */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Observers wrapping the same function compare equal, and hashCode agrees, so hashed
     * collections treat them as one, and removing an observer built from that function also
     * removes this one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
