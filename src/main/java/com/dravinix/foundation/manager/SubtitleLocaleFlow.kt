/*
 * Exposes a flow of subtitle locale strings over a Preferences flow, passing the UserManager to
 * each new SubtitleLocaleMapper so it can supply a fallback.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubtitleLocaleFlow internal constructor(private val flow: Flow<Preferences>,
    private val manager: UserManager
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SubtitleLocaleMapper(collector, manager))
    }

}
