/*
 * Turns each Preferences snapshot into the stored user info string and passes it to the wrapped
 * String collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key emits an empty string.
        val accountInfo = value[PreferencesKeys.USER_INFO] ?: ""
        collector.emit(accountInfo)
    }
}
