/*
 * Turns each emitted Preferences snapshot into the ENABLE_COMMUNITY Boolean and forwards it to the
 * wrapped collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CommunityEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    /**
     * When the key is absent, true is forwarded.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[PreferencesKeys.ENABLE_COMMUNITY] ?: true)
}
