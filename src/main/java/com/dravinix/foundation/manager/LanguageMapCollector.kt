/*
 * Turns each preferences snapshot into a language code for the downstream collector. It prefers
 * the saved language and falls back to the device language when none is saved.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import com.dravinix.utils.PrefUtils
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class LanguageMapCollector(
    private val collector: FlowCollector<String>,
    private val appLocale: String?,
    private val manager: UserManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[PreferencesKeys.USER_LANGUAGE] ?: ""
        val response = run {
            if (result.isEmpty()) {
                // No stored language: fall back to the device language
                return@run Locale.getDefault().language
            } else {
                // The saved language is applied as the app locale only when the caller passed no
                // locale; a non-null appLocale skips this side effect.
                if (appLocale == null) {
                    PrefUtils.setAppLocale(manager.context, result)
                }

                return@run result
            }
        }

        collector.emit(response)
    }
}
