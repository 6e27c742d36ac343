/*
 * Turns each Preferences snapshot into the MFA phone-enabled flag and passes it downstream, using
 * false when the key is absent.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MfaPhoneEnabledCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        downstream.emit(preferences[PreferencesKeys.IS_MFA_PHONE_ENABLED] ?: false)
    }
}
