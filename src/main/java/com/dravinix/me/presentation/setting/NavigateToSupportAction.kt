/*
 * Suspend action that delegates to the fragment's navigateToSupport.
 */
package com.dravinix.me.presentation.setting

class NavigateToSupportAction(private val fragment: SettingFragment): suspend () -> Unit {
    override suspend fun invoke() {
        fragment.navigateToSupport()
    }
}
