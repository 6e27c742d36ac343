/*
 * Turns each Preferences snapshot into the stored last-synced step count and passes it to the
 * wrapped Int collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastStepsSyncedCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits 0.
        val lastStepSynced = value[PreferencesKeys.LAST_STEPS_SYNCED] ?: 0
        collector.emit(lastStepSynced)
    }
}
