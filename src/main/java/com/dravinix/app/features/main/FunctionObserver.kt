package com.dravinix.app.features.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal, so they can be removed by an equal wrapper.
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the wrapped function, matching equals, so equal wrappers of one function give the
     * same hash.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
