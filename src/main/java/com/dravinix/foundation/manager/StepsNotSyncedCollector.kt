/*
 * Turns each Preferences snapshot into the stored unsynced step count and passes it to the wrapped
 * Int collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StepsNotSyncedCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits -1, unlike the 0 default of the other step keys.
        val stepsToSync = value[PreferencesKeys.STEPS_NOT_SYNCED] ?: -1
        collector.emit(stepsToSync)
    }
}
