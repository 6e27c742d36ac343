package com.dravinix.foundation.manager

import android.content.Context
import com.dravinix.domain.models.reminder.ReminderLocalModel
import java.util.UUID
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UserManager private constructor(context: Context) : DataStoreManager(context) {
    companion object {
        /**
         * The constructor is private, so instances are only made through this reference to it.
         */
        val factory: (context: Context) -> UserManager = ::UserManager
    }

    /**
     * Running this again after the value is set changes nothing, so it is safe to call on every
     * start.
     */
    suspend fun initUUID() {
        pref { preferences ->
            // generate a random UUID if it's not already set
            // does not affect user session (because it will not get cleared on logout)
            if(!preferences.contains(PreferencesKeys.USER_UUID))
                preferences[PreferencesKeys.USER_UUID] = UUID.randomUUID().toString()
        }
    }

    /**
     * Removes the per-user keys, so any new per-user key must be added here or it survives.
     * USER_UUID and SHOW_GMC_TAB are not removed, so they keep their values.
     */
    suspend fun clear() {
        pref { preferences ->
            preferences.remove(PreferencesKeys.USER_INFO)
            preferences.remove(PreferencesKeys.USER_INFO_ACCESS_TOKEN)
            preferences.remove(PreferencesKeys.USER_INFO_REFRESH_TOKEN)
            preferences.remove(PreferencesKeys.USER_INFO_ID)
            preferences.remove(PreferencesKeys.USER_EMAIL)
            preferences.remove(PreferencesKeys.USER_DOWNLOAD_FILE)
            preferences.remove(PreferencesKeys.IS_SIGNUP_ONBOARDING_COMPLETED)
            preferences.remove(PreferencesKeys.IS_EMAIL_VERIFICATION_NEEDED)
            preferences.remove(PreferencesKeys.USER_REMINDER)
            preferences.remove(PreferencesKeys.USER_IS_PREMIUM)
            preferences.remove(PreferencesKeys.USER_IS_THERAPIST)
            preferences.remove(PreferencesKeys.SHOW_CARE_TEAM_TAB)
            preferences.remove(PreferencesKeys.SHOW_MESSAGES_TAB)
            preferences.remove(PreferencesKeys.USER_FAVORITE)
            preferences.remove(PreferencesKeys.USER_GMC_CHALLENGE_ID)
            preferences.remove(PreferencesKeys.USER_GMC_TEAM_ID)
            preferences.remove(PreferencesKeys.SENDBIRD_USER_ID)
            preferences.remove(PreferencesKeys.SENDBIRD_ACCESS_TOKEN)
            preferences.remove(PreferencesKeys.RECENT_SEARCHES)
            preferences.remove(PreferencesKeys.SHOW_FAMILY_ONBOARD)
            preferences.remove(PreferencesKeys.IS_PHONE_DATA_COLLECTION_ENABLED)
            preferences.remove(PreferencesKeys.USER_INFO_COMPANY)
            preferences.remove(PreferencesKeys.ENABLE_ACTIVITY_RINGS)
            preferences.remove(PreferencesKeys.SHOW_RINGS_ON_HOME_SCREEN)
            preferences.remove(PreferencesKeys.IS_APP_FROM_BACKGROUND)
            preferences.remove(PreferencesKeys.FITBIT_MODEL)
            preferences.remove(PreferencesKeys.PRIMARY_DEVICE_SYNC)
            preferences.remove(PreferencesKeys.STEPS_NOT_SYNCED)
            preferences.remove(PreferencesKeys.LAST_STEPS_SYNCED)
            preferences.remove(PreferencesKeys.CURRENT_PEDOMETER_STEPS)
            preferences.remove(PreferencesKeys.SHOW_RINGS_FEATURE_ANNOUNCEMENT)
            preferences.remove(PreferencesKeys.CHAT_INFO)
            preferences.remove(PreferencesKeys.RINGS_LAST_DATA)
            preferences.remove(PreferencesKeys.ENABLE_COMMENTING)
            preferences.remove(PreferencesKeys.ENABLE_POSTING)
            preferences.remove(PreferencesKeys.FIXED_SESSION_DURATION)
            preferences.remove(PreferencesKeys.MAXIMUM_TOPIC_SELECTION)
            preferences.remove(PreferencesKeys.ENABLE_GROUP_COUNSELLING)
            preferences.remove(PreferencesKeys.IS_PARTNER_CLIENT)
            preferences.remove(PreferencesKeys.PARTNER_NAME)
            preferences.remove(PreferencesKeys.IS_SESSION_BASED)
            preferences.remove(PreferencesKeys.ENABLE_COMMUNITY)

            preferences.remove(PreferencesKeys.ENABLE_INTERCOM)
            preferences.remove(PreferencesKeys.INTERCOM_HASH)
            preferences.remove(PreferencesKeys.INTERCOM_INFO)
            preferences.remove(PreferencesKeys.REMOVE_RINGS)
            preferences.remove(PreferencesKeys.SHOW_BOOKING_ANNOUNCEMENT_CARD)

            preferences.remove(PreferencesKeys.IS_MFA_AUTHENTICATION_NEEDED)
            preferences.remove(PreferencesKeys.IS_MFA_AUTH_APP_ENABLED)
            preferences.remove(PreferencesKeys.IS_MFA_PHONE_ENABLED)
            preferences.remove(PreferencesKeys.MFA_MOBILE_NUMBER)
            preferences.remove(PreferencesKeys.NEW_BOOKING_ANNOUNCE_MODEL)
        }
    }

    suspend fun enableCareTeamTab(show: Boolean) {
        pref { preferences ->
            preferences[PreferencesKeys.SHOW_CARE_TEAM_TAB] = show
        }
    }

    suspend fun enableMessagesTab(show: Boolean) {
        pref { preferences ->
            preferences[PreferencesKeys.SHOW_MESSAGES_TAB] = show
        }
    }

    suspend fun enableGMCTab(show: Boolean) {
        pref { preferences ->
            preferences[PreferencesKeys.SHOW_GMC_TAB] = show
        }
    }

    /**
     * Reminders are matched only by hour and minute; other fields of the argument are ignored. For
     * example, hour 7 and minute 30 give the key "7_30". Only the first match is removed, so other
     * stored reminders with the same time stay.
     */
    suspend fun deleteReminderLocalModel(reminderLocalModel: ReminderLocalModel) {
        pref { preferences ->
            val listSerialized = preferences[PreferencesKeys.USER_REMINDER] ?: ""

            val deserialized: MutableList<ReminderLocalModel> =
                if (listSerialized.isEmpty())
                    // A missing or empty value counts as no reminders; decoding an empty string
                    // would throw.
                    mutableListOf()
                else
                    Json.decodeFromString<List<ReminderLocalModel>>(listSerialized).toMutableList()

            // reminders are matched by their "hour_minute" time
            val index = deserialized.indexOfFirst {
                "${it.hour}_${it.minute}" == "${reminderLocalModel.hour}_${reminderLocalModel.minute}"
            }
            // indexOfFirst returns -1 when no reminder matches, and removeAt(-1) would throw.
            if (index >= 0) deserialized.removeAt(index)

            // The list is written back even when nothing was removed, so a missing key ends up
            // stored as "[]".
            preferences[PreferencesKeys.USER_REMINDER] = Json.encodeToString(deserialized)
        }
    }

    suspend fun enableIntercom(enable: Boolean) {
        pref { preferences ->
            preferences[PreferencesKeys.ENABLE_INTERCOM] = enable
        }
    }
}
