/*
 * Reads the SENDBIRD_PUSH_TOKEN value from each Preferences snapshot and forwards it;
 * SendBirdPushTokenFlow wraps its collectors in this class.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SendBirdPushTokenCollector(
    private val collector: FlowCollector<String>
): FlowCollector<Preferences>{
    override suspend fun emit(value: Preferences) {
        val thisValue = value[PreferencesKeys.SENDBIRD_PUSH_TOKEN]
        // An absent key emits an empty string.
        return collector.emit(thisValue ?: "")
    }
}
