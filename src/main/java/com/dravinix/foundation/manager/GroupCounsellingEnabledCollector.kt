/*
 * Turns each Preferences snapshot into the ENABLE_GROUP_COUNSELLING Boolean and forwards it to the
 * wrapped collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GroupCounsellingEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    /**
     * When the key is absent, true is forwarded.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[PreferencesKeys.ENABLE_GROUP_COUNSELLING] ?: true)
}
