/*
 * Reads the Sendbird user id from each preferences snapshot and forwards it downstream, one string
 * per snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class SendBirdUserIdCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    public override suspend fun emit(`value`: Preferences) {
        val string: String? = value[PreferencesKeys.SENDBIRD_USER_ID]
        // An absent key yields "", so downstream never sees null.
        downstream.emit(string ?: "")
    }
}
