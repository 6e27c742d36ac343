/*
 * Exposes the MFA mobile number as a Flow<String>, collecting upstream Preferences through a new
 * MfaMobileNumberCollector per collect call.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MfaMobileNumberFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MfaMobileNumberCollector(collector))
    }
}
