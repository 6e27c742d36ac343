/*
 * Declares one callback that takes a single value typed as Any.
 */
package com.dravinix.core.listeners

interface BreatheItemListener {
    fun onClicked(data: Any)
}
