/*
 * Each stored preferences snapshot becomes one refresh-token string for the downstream collector,
 * emitted in the same order the snapshots arrive.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class RefreshTokenCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    public override suspend fun emit(`value`: Preferences) {
        val string: String? = value[PreferencesKeys.USER_INFO_REFRESH_TOKEN]
        // An unset key is sent as "" so downstream never receives null.
        downstream.emit(string ?: "")
    }
}
