/*
 * Reads the IS_MFA_AUTH_APP_ENABLED flag from each Preferences snapshot and forwards it;
 * MfaAuthAppEnabledFlow wraps its collectors in this class.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MfaAuthAppEnabledCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<Preferences>{
    override suspend fun emit(value: Preferences) {
        val thisValue = value[PreferencesKeys.IS_MFA_AUTH_APP_ENABLED]
        // An absent key emits false.
        return collector.emit(thisValue ?: false)
    }
}
