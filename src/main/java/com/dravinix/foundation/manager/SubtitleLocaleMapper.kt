/*
 * Emits the stored subtitle locale, or manager.language when the key is unset; that fallback is
 * read again on each snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SubtitleLocaleMapper(
    private val collector: FlowCollector<String>,
    private val manager: UserManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.USER_SUBTITLE_LOCALE] ?: (manager.language))
    }
}
