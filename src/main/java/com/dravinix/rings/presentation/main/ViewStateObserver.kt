/*
 * Forwards each emitted view state to the fragment's state handler.
 */
package com.dravinix.rings.presentation.main

class ViewStateObserver(private val receiver: RingsFragment) : (RingsViewState) -> Unit {
    override fun invoke(value: RingsViewState) {
        receiver.onViewStateChange(value)
    }
}
