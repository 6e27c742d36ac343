/*
 * Function object that forwards each view state to the fragment's onViewStateChange.
 */
package com.dravinix.rings.presentation.history

internal class ViewStateChangeReference4(
    private val fragment: RingsHistoryFragment
) : (RingsHistoryViewState) -> Unit {
    override fun invoke(viewState: RingsHistoryViewState) {
        fragment.onViewStateChange(viewState)
    }
}
