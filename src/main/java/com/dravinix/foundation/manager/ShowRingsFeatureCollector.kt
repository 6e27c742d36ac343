/*
 * Maps each Preferences snapshot to a Boolean by combining the stored ring announcement flag with
 * the first value of the manager's enableActivityRings flow.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ShowRingsFeatureCollector(private val collector: FlowCollector<Boolean>,
                                private val manager: UserManager
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key counts as true, so the result then depends only on enableActivityRings.
        val showRings = value[PreferencesKeys.SHOW_RINGS_FEATURE_ANNOUNCEMENT] ?: true

        // This log reads enableActivityRings on its own, apart from the read whose value is
        // emitted.
        Timber.d("ShowRingsPref $showRings EnableActivityRings: ${manager.enableActivityRings.first()}")

        // Rings are only shown when both the announcement pref and the activity rings setting are on
        when (showRings) {
            // Suspends until enableActivityRings gives a value, then emits that value.
            true -> collector.emit(manager.enableActivityRings.first())

            else -> {
                collector.emit(false)
            }
        }
    }
}
