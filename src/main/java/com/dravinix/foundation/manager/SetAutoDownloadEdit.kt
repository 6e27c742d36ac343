/*
 * Builds a preferences edit block that stores the auto-download flag under USER_AUTO_DOWNLOAD,
 * replacing any earlier value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun setAutoDownloadEdit(isAutoDownload: Boolean): suspend (MutablePreferences) -> Unit = { mutablePreferences: MutablePreferences ->
    mutablePreferences[PreferencesKeys.USER_AUTO_DOWNLOAD] = isAutoDownload
}
