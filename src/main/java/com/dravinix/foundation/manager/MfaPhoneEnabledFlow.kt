/*
 * Exposes the MFA phone-enabled flag as a Flow<Boolean>, wrapping the collector in
 * MfaPhoneEnabledCollector each time it is collected.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MfaPhoneEnabledFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MfaPhoneEnabledCollector(collector))
    }
}
