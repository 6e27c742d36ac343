/*
 * Forwards each received view state to the activity's state handler.
 */
package com.dravinix.app.features.main

internal class ViewStateHandler(private val activity: MainActivity) : (MainViewState) -> Unit {
    override fun invoke(p0: MainViewState) {
        activity.onViewStateChange(p0)
    }
}
