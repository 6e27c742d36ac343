/*
 * Turns each Preferences snapshot into the stored MFA mobile number and passes it downstream,
 * using an empty string when absent.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MfaMobileNumberCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        downstream.emit(preferences[PreferencesKeys.MFA_MOBILE_NUMBER] ?: "")
    }
}
