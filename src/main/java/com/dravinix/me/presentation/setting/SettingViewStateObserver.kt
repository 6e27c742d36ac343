/*
 * Observer function that forwards each emitted SettingViewState to the fragment's
 * onViewStateChange.
 */
package com.dravinix.me.presentation.setting

class SettingViewStateObserver(private val fragment: SettingFragment): (SettingViewState) -> Unit {
    override fun invoke(viewState: SettingViewState) {
        fragment.onViewStateChange(viewState)
    }
}
