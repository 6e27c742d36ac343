/*
 * Turns each Preferences snapshot into the MAXIMUM_TOPIC_SELECTION Int and forwards it to the
 * wrapped collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MaximumTopicSelectionCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    /**
     * When the key is absent, 3 is forwarded.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[PreferencesKeys.MAXIMUM_TOPIC_SELECTION] ?: 3)
}
