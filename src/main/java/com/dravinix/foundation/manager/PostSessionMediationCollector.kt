/*
 * Maps each preferences snapshot to the post-session mediation flag and emits it to the wrapped
 * collector, defaulting to true when the key is unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PostSessionMediationCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[PreferencesKeys.FOCUS_MODE_SETTINGS_IS_POST_SESSION_MEDIATION] ?: true
        collector.emit(result)
    }
}
