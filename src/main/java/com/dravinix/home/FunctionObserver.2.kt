package com.dravinix.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
 * Wraps a `(T) -> Unit` function to expose it as a lifecycle observer, providing equality by the wrapped function.
 */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override val functionDelegate = function

    /**
     * Equal to any observer adapting the same function, so removing an observer built from that
     * function also removes this one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
