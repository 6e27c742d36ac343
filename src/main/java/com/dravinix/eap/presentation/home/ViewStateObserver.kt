/*
 * Observer that passes each changed value straight to the wrapped function.
 */
package com.dravinix.eap.presentation.home

import androidx.lifecycle.Observer

class ViewStateObserver(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        this@ViewStateObserver.function(value)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is ViewStateObserver && function == other.function
    }

    /**
     * The hash is the function's hash, so observers that are equal also hash the same.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
