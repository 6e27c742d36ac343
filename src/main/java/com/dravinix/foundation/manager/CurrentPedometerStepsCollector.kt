/*
 * Turns each Preferences snapshot into the stored current pedometer step count and passes it to
 * the wrapped Int collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CurrentPedometerStepsCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits 0.
        val currentSteps = value[PreferencesKeys.CURRENT_PEDOMETER_STEPS] ?: 0
        collector.emit(currentSteps)
    }
}
