/*
 * Encodes the search list as one JSON array string and stores it, replacing the whole saved list
 * on each call.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun MutablePreferences.setRecentSearches(recentSearches: List<String>) {
    val jsonString = Json.encodeToString(recentSearches)
    this[PreferencesKeys.RECENT_SEARCHES] = jsonString
}
