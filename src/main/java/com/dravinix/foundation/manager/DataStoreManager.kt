package com.dravinix.foundation.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

/**
 * Base for managers that keep their values in a Preferences DataStore: [data] reads the store,
 * [pref] edits it in one transaction.
 */
abstract class DataStoreManager(val context: Context) {

    protected abstract val store: DataStore<Preferences>

    val data: Flow<Preferences> get() = store.data

    suspend fun pref(transform: suspend (MutablePreferences) -> Unit) {
        store.edit(transform)
    }
}
