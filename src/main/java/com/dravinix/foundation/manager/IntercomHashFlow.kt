/*
 * Presents a Preferences flow as a String flow, where collecting it collects the source through an
 * IntercomHashCollector, so each snapshot yields one hash.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntercomHashFlow(
    private val source: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(IntercomHashCollector(collector))
    }
}
