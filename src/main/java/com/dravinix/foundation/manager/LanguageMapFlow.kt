/*
 * Adapts a preferences flow into a flow of language codes by wrapping each downstream collector in
 * a LanguageMapCollector that shares this appLocale and manager.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageMapFlow(
    private val upstream: Flow<Preferences>,
    private val appLocale: String?,
    private val manager: UserManager
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(LanguageMapCollector(collector, appLocale, manager))
    }
}
