/*
 * Passes each emitted view state to the fragment's onViewStateChange handler.
 */
package com.dravinix.eap.presentation.home

class ViewStateHandler(private val fragment: CareTeamHomeFragment): (EapHomeViewState) -> Unit {
    override fun invoke(it: EapHomeViewState) {
        fragment.onViewStateChange(it)
    }

}
