package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored preferences to the download file list, "[]" when unset.
 */
public class UserDownloadFileFlow(
    private val sourceFlow: Flow<Preferences>
) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>): Unit {
        // Every preferences snapshot yields exactly one emission, even when the file list itself
        // is unchanged.
        sourceFlow.collect(UserDownloadFileCollector(collector))
    }
}
