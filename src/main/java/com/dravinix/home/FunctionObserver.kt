package com.dravinix.home

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (t: Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function
    /**
     * Observers wrapping the same function compare equal, and hashCode agrees, so hashed
     * collections treat them as one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    override fun onChanged(t: Any?) {
        function(t)
    }
}
