/*
 * Stores the topic selection limit as given; zero or negative counts are accepted unchanged.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setMaximumTopicSelection(count: Int) {
    this[PreferencesKeys.MAXIMUM_TOPIC_SELECTION] = count
}
