/*
 * Each preferences snapshot yields one string for the downstream collector, read from the
 * download-file key.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class UserDownloadFileCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    public override suspend fun emit(`value`: Preferences) {
        val string: String? = value[PreferencesKeys.USER_DOWNLOAD_FILE]
        // The fallback is "[]", not the "" used by the other key collectors, so consumers get that
        // text when the key is unset.
        downstream.emit(string ?: "[]")
    }
}
