/*
 * Builds a preferences edit that upserts a reminder into the JSON-encoded reminder list stored
 * under USER_REMINDER, matching entries by their hour and minute.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.reminder.ReminderLocalModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun saveReminderLocalModelEdit(reminderLocalModel: ReminderLocalModel): suspend (MutablePreferences) -> Unit =
    { mutablePreferences: MutablePreferences ->
        val userFavoriteString = mutablePreferences[PreferencesKeys.USER_REMINDER] ?: ""
        var userFavorite = if (userFavoriteString.isEmpty())
            mutableListOf<ReminderLocalModel>()
        else
            Json.decodeFromString<List<ReminderLocalModel>>(userFavoriteString).toMutableList()

        // Reminders are identified by their "hour_minute" time; replace an existing one or append
        if (userFavorite.indexOfFirst { "${it.hour}_${it.minute}" == "${reminderLocalModel.hour}_${reminderLocalModel.minute}" }
            == -1) {
            // When no reminder shares the time, the new one goes at the end, so list order follows
            // first insertion.
            userFavorite.add(reminderLocalModel)
        } else {
            // Example: with reminders stored at 8:30 and 21:00, saving another 8:30 reminder with
            // different fields replaces the first entry in place and keeps its position. Only the
            // first match is replaced.
            userFavorite[userFavorite.indexOfFirst { "${it.hour}_${it.minute}" == "${reminderLocalModel.hour}_${reminderLocalModel.minute}" }] =
                reminderLocalModel
        }

        mutablePreferences[PreferencesKeys.USER_REMINDER] = Json.encodeToString(userFavorite)
    }
