/*
 * Turns each Preferences snapshot into the show-rating-session flag and passes it downstream,
 * using true when the key is absent.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class ShowRatingSessionCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        downstream.emit(preferences[PreferencesKeys.SHOW_RATING_SESSION] ?: true)
    }
}
