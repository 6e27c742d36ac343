/*
 * Keeps one user's session, account, feature-flag and locally saved content in a single
 * Preferences DataStore file and exposes each entry as a Flow. Most read properties map the
 * DataStore data stream to one key and substitute a default such as "", false or 0 when the key is
 * absent. Structured values (user, tracks, reminders, chat and ring models) are stored as JSON
 * strings and decoded with kotlinx.serialization on every emission. Writes are suspend functions
 * that change keys through DataStore edit or through pref and preferences extensions, and each
 * committed write becomes the next emission of the flows over the file. The language is read once,
 * blocking, at construction and then kept in memory; initUUID must run before uuid holds anything,
 * and clear() removes the per-user keys on logout.
 */
package com.dravinix.foundation.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.dravinix.common.utils.SingletonHolder
import com.dravinix.domain.models.ChatInfo
import com.dravinix.domain.models.IntercomDataModel
import com.dravinix.domain.models.NewBookingAnnounceModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.reminder.ReminderLocalModel
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.MFAModel
import com.dravinix.domain.models.setting.SendBirdModel
import com.dravinix.foundation.manager.PreferencesKeys.USER_LANGUAGE as APP_LANGUAGE
import com.dravinix.foundation.manager.PreferencesKeys.NEW_BOOKING_ANNOUNCE_MODEL as BOOKING_ANNOUNCE_MODEL
import com.dravinix.foundation.manager.PreferencesKeys.USER_GMC_CHALLENGE_ID as CHALLENGE_ID
import com.dravinix.foundation.manager.PreferencesKeys.USER_GMC_TEAM_ID as CHALLENGE_TEAM_ID
import com.dravinix.foundation.manager.PreferencesKeys.CHAT_INFO
import com.dravinix.foundation.manager.PreferencesKeys.CURRENT_PEDOMETER_STEPS
import com.dravinix.foundation.manager.PreferencesKeys.IS_EMAIL_VERIFICATION_NEEDED as EMAIL_VERIFICATION_STATUS
import com.dravinix.foundation.manager.PreferencesKeys.ENABLE_ACTIVITY_RINGS
import com.dravinix.foundation.manager.PreferencesKeys.ENABLE_COMMUNITY
import com.dravinix.foundation.manager.PreferencesKeys.ENABLE_INTERCOM
import com.dravinix.foundation.manager.PreferencesKeys.ENABLE_POSTING
import com.dravinix.foundation.manager.PreferencesKeys.ENABLE_COMMENTING as ENABLE_REPLY_COMMENT
import com.dravinix.foundation.manager.PreferencesKeys.FIXED_SESSION_DURATION
import com.dravinix.foundation.manager.PreferencesKeys.FOCUS_MODE_SETTINGS_GRACE_PERIOD
import com.dravinix.foundation.manager.PreferencesKeys.FOCUS_MODE_SETTINGS_IS_END_SESSION_CHIME
import com.dravinix.foundation.manager.PreferencesKeys.FOCUS_MODE_SETTINGS_IS_HARDCORE
import com.dravinix.foundation.manager.PreferencesKeys.FOCUS_MODE_SETTINGS_IS_POST_SESSION_MEDIATION as FOCUS_MODE_SETTINGS_IS_POST_SESSION_MEDITATION
import com.dravinix.foundation.manager.PreferencesKeys.USER_UUID as INSTALLATION_UUID
import com.dravinix.foundation.manager.PreferencesKeys.INTERCOM_HASH
import com.dravinix.foundation.manager.PreferencesKeys.INTERCOM_INFO
import com.dravinix.foundation.manager.PreferencesKeys.IS_APP_FROM_BACKGROUND
import com.dravinix.foundation.manager.PreferencesKeys.IS_PHONE_DATA_COLLECTION_ENABLED as IS_DATA_COLLECTION_ENABLED
import com.dravinix.foundation.manager.PreferencesKeys.ENABLE_GROUP_COUNSELLING as IS_GROUP_COUNSELLING_ENABLED
import com.dravinix.foundation.manager.PreferencesKeys.IS_HOME_V2
import com.dravinix.foundation.manager.PreferencesKeys.IS_PARTNER_CLIENT
import com.dravinix.foundation.manager.PreferencesKeys.IS_SESSION_BASED
import com.dravinix.foundation.manager.PreferencesKeys.IS_TOPICS_V2
import com.dravinix.foundation.manager.PreferencesKeys.LAST_STEPS_SYNCED
import com.dravinix.foundation.manager.PreferencesKeys.MAXIMUM_TOPIC_SELECTION as MAXIMUM_TOPIC_SELECTIONS
import com.dravinix.foundation.manager.PreferencesKeys.PRIMARY_DEVICE_SYNC
import com.dravinix.foundation.manager.PreferencesKeys.REMOVE_RINGS
import com.dravinix.foundation.manager.PreferencesKeys.RINGS_LAST_DATA as SET_LAST_RINGS_DAY
import com.dravinix.foundation.manager.PreferencesKeys.SHOW_CARE_TEAM_TAB
import com.dravinix.foundation.manager.PreferencesKeys.SHOW_FAMILY_ONBOARD
import com.dravinix.foundation.manager.PreferencesKeys.SHOW_GMC_TAB
import com.dravinix.foundation.manager.PreferencesKeys.SHOW_MESSAGES_TAB
import com.dravinix.foundation.manager.PreferencesKeys.SHOW_RATING_SESSION
import com.dravinix.foundation.manager.PreferencesKeys.SHOW_RINGS_FEATURE_ANNOUNCEMENT as SHOW_RINGS_FEATURE_ANNOUNCEMENT_DISPLAYED
import com.dravinix.foundation.manager.PreferencesKeys.SHOW_RINGS_ON_HOME_SCREEN
import com.dravinix.foundation.manager.PreferencesKeys.IS_SIGNUP_ONBOARDING_COMPLETED as SIGN_UP_ONBOARDING_COMPLETED
import com.dravinix.foundation.manager.PreferencesKeys.STEPS_NOT_SYNCED
import com.dravinix.foundation.manager.PreferencesKeys.USER_SUBTITLE_LOCALE as SUBTITLE_LOCALE
import com.dravinix.foundation.manager.PreferencesKeys.USER_DOWNLOAD_FILE as TRACK_DOWNLOADED
import com.dravinix.foundation.manager.PreferencesKeys.USER_FAVORITE as TRACK_OF_FAVORITE
import com.dravinix.foundation.manager.PreferencesKeys.USER_REMINDER as USER_CREATED_REMINDERS
import com.dravinix.foundation.manager.PreferencesKeys.USER_INFO_ID as USER_ID
import com.dravinix.foundation.manager.PreferencesKeys.USER_INFO
import com.dravinix.foundation.manager.PreferencesKeys.USER_INFO_ACCESS_TOKEN
import com.dravinix.foundation.manager.PreferencesKeys.USER_INFO_COMPANY as USER_INFO_COMPANY_LINK
import com.dravinix.foundation.manager.PreferencesKeys.USER_EMAIL as USER_INFO_EMAIL
import com.dravinix.foundation.manager.PreferencesKeys.USER_AUTO_DOWNLOAD as USER_INFO_IS_AUTO_DOWNLOAD
import com.dravinix.foundation.manager.PreferencesKeys.IS_MFA_AUTH_APP_ENABLED as USER_INFO_IS_MFA_Auth_APP_ENABLED
import com.dravinix.foundation.manager.PreferencesKeys.IS_MFA_PHONE_ENABLED as USER_INFO_IS_MFA_Auth_PHONE_ENABLED
import com.dravinix.foundation.manager.PreferencesKeys.IS_MFA_AUTHENTICATION_NEEDED as USER_INFO_IS_MFA_Authentication_NEEDED
import com.dravinix.foundation.manager.PreferencesKeys.MFA_MOBILE_NUMBER as USER_INFO_MFA_MOBILE_NUMBER
import com.dravinix.foundation.manager.PreferencesKeys.USER_INFO_REFRESH_TOKEN
import com.dravinix.foundation.manager.PreferencesKeys.SENDBIRD_ACCESS_TOKEN as USER_SENDBIRD_ACCESS_TOKEN
import com.dravinix.foundation.manager.PreferencesKeys.SENDBIRD_PUSH_TOKEN as USER_SENDBIRD_PUSH_TOKEN
import com.dravinix.foundation.manager.PreferencesKeys.SENDBIRD_USER_ID as USER_SENDBIRD_USER_ID
import com.dravinix.utils.PrefUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.util.UUID

/**
 * Name of the Preferences DataStore file; preferencesDataStore derives the file on disk from it,
 * so renaming it starts from an empty store and the values already saved are no longer read.
 */
private const val USER_DATA_NAME: String = "USER_DATA"

/**
 * The constructor is private, so instances come only through the companion's SingletonHolder and
 * factory references. DataStore runs edit calls one at a time, so each read-modify-write inside a
 * single edit below sees the result of the previous one.
 */
class UserManager private constructor(context: Context) : DataStoreManager(context) {
    /**
     * The delegate creates the DataStore lazily on first access through context; every flow and
     * edit in this class reaches the file through this property.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = USER_DATA_NAME)
    /**
     * Hands the same DataStore to the DataStoreManager base class, so values written through pref
     * and through direct edit calls land in one file and one data stream.
     */
    override val store: DataStore<Preferences> get() = context.dataStore

    /**
     * Each getter builds a new Flow on every access. Collecting it emits the current value and
     * then one value per committed write, and a missing key reads as "" rather than null, so
     * callers test for emptiness; for example, userId emits "" after clear() removes the key.
     */
    val userId get() = context.dataStore.data.map { prefs -> prefs[USER_ID].orEmpty() }
    val token get() = context.dataStore.data.map { prefs -> prefs[USER_INFO_ACCESS_TOKEN].orEmpty() }
    val company get() = context.dataStore.data.map { prefs -> prefs[USER_INFO_COMPANY_LINK].orEmpty() }
    val refreshToken get() = context.dataStore.data.map { prefs -> prefs[USER_INFO_REFRESH_TOKEN].orEmpty() }

    // Read once on creation; falls back to the device language when no language is stored
    var language: String = runBlocking {
        // runBlocking blocks the constructing thread until the first DataStore read completes, so
        // creating the manager on the main thread waits on disk I/O. The result is a plain String
        // held in memory, not a flow, and only updateLanguage changes it afterwards.
        val appLocale = PrefUtils.getAppLocale(context)
        LanguageMapFlow(context.dataStore.data, appLocale, this@UserManager)
            .first()
    }

    /**
     * Emits "" until initUUID has stored a value; clear() does not remove this key, so the value
     * lasts across logouts.
     */
    val uuid get() = context.dataStore.data
        .map { prefs -> prefs[INSTALLATION_UUID].orEmpty() }

    val email get() = context.dataStore.data
        .map { prefs -> prefs[USER_INFO_EMAIL].orEmpty() }

    val sendBirdUserId get() = context.dataStore.data.map { prefs -> prefs[USER_SENDBIRD_USER_ID].orEmpty() }
    val sendBirdAccessToken get() = context.dataStore.data.map { prefs -> prefs[USER_SENDBIRD_ACCESS_TOKEN].orEmpty() }
    val sendBirdPushToken get() = context.dataStore.data.map { prefs -> prefs[USER_SENDBIRD_PUSH_TOKEN].orEmpty() }

    /**
     * An absent key reads as true, so both a fresh install and a store just emptied by clear()
     * report onboarding as completed until updateSignUpOnboardingCompleted(false) is written.
     */
    val isOnboardingCompleted get() =
        context.dataStore.data.map { prefs -> prefs[SIGN_UP_ONBOARDING_COMPLETED] ?: true }

    val isEmailVerificationNeeded get() =
        context.dataStore.data.map { prefs -> prefs[EMAIL_VERIFICATION_STATUS] ?: false }

    val isMfaAuthenticationNeeded get() =
        context.dataStore.data.map { prefs -> prefs[USER_INFO_IS_MFA_Authentication_NEEDED] ?: false }

    val isMFAAuthAppEnabled get() =
        context.dataStore.data.map { prefs -> prefs[USER_INFO_IS_MFA_Auth_APP_ENABLED] ?: false }

    val isMFAAuthPhoneEnabled get() =
        context.dataStore.data.map { prefs -> prefs[USER_INFO_IS_MFA_Auth_PHONE_ENABLED] ?: false }

    val mfaMobileNumber get() =
        context.dataStore.data.map { prefs -> prefs[USER_INFO_MFA_MOBILE_NUMBER].orEmpty() }

    /**
     * Defaults to true when unset and is not among the keys clear() removes, so a choice saved
     * with updateShowRatingSession survives logout.
     */
    val showRatingSession get() =
        context.dataStore.data.map { prefs -> prefs[SHOW_RATING_SESSION] ?: true }

    val isAutoDownload get() =
        context.dataStore.data.map { prefs -> prefs[USER_INFO_IS_AUTO_DOWNLOAD] ?: false }

    val focusModeSettingsIsHardcore get() =
        context.dataStore.data.map { prefs -> prefs[FOCUS_MODE_SETTINGS_IS_HARDCORE] ?: false }
    /**
     * An unset grace period reads as 15. The four focus-mode keys are not removed by clear(), so
     * they outlive a logout; updateFocusSettingsMode is what writes them.
     */
    val focusModeSettingsGracePeriod get() =
        context.dataStore.data.map { prefs -> prefs[FOCUS_MODE_SETTINGS_GRACE_PERIOD] ?: 15 }
    val focusModeSettingsIsEndSessionChime get() =
        context.dataStore.data.map { prefs -> prefs[FOCUS_MODE_SETTINGS_IS_END_SESSION_CHIME] ?: false }

    val focusModeSettingsIsPostSessionMediation get() =
        context.dataStore.data.map { prefs -> prefs[FOCUS_MODE_SETTINGS_IS_POST_SESSION_MEDITATION] ?: false }

    /**
     * Nothing stored yet reads as an empty list, so the reminder screen's first() returns at once
     * instead of waiting for the first save (whose save result its late list would then replace).
     */
    val reminderList get() =
        context.dataStore.data.map { prefs -> prefs[USER_CREATED_REMINDERS].orEmpty() }.map { if (it.isEmpty()) emptyList() else Json.decodeFromString<List<ReminderLocalModel>>(it) }

    val removeRings get() =
        context.dataStore.data.map { prefs -> prefs[REMOVE_RINGS] ?: false }

    val showCareTeamTab get() =
        context.dataStore.data.map { prefs -> prefs[SHOW_CARE_TEAM_TAB] ?: false }

    val enableIntercom get() =
        context.dataStore.data.map { prefs -> prefs[ENABLE_INTERCOM] ?: false }

    val intercomHash get() =
        context.dataStore.data.map { prefs -> prefs[INTERCOM_HASH].orEmpty() }

    val showMessagesTab get() =
        context.dataStore.data.map { prefs -> prefs[SHOW_MESSAGES_TAB] ?: false }

    val showGMCTab get() =
        context.dataStore.data.map { prefs -> prefs[SHOW_GMC_TAB] ?: false }

    /**
     * The pair holds the challenge id first and the team id second; for example, a stored
     * challenge id of 12 with no team id gives Pair(12, 0).
     */
    val gmcInfo get() =
        context.dataStore.data.map { prefs -> Pair(prefs[CHALLENGE_ID] ?: 0, prefs[CHALLENGE_TEAM_ID] ?: 0) }

    val showFamilyOnBoard get() =
        context.dataStore.data.map { prefs -> prefs[SHOW_FAMILY_ONBOARD] ?: false }

    val isHomeV2 get() =
        context.dataStore.data.map { prefs -> prefs[IS_HOME_V2] ?: false }

    val isTopicsV2 get() =
        context.dataStore.data.map { prefs -> prefs[IS_TOPICS_V2] ?: false }

    /**
     * The fallback reads the in-memory language at each emission. updateLanguage assigns language
     * inside its edit transform, before the write is committed, so the emission that write
     * triggers already sees the new value. With no subtitle locale stored and the language changed
     * to "de", this emits "de".
     */
    val subtitleLocale get() =
        context.dataStore.data.map { prefs -> prefs[SUBTITLE_LOCALE].orEmpty().ifEmpty { language } }

    val recentSearches get() = RecentSearchesFlow(context.dataStore.data)

    val isPhoneDataCollectionEnabled get() =
        context.dataStore.data.map { prefs -> prefs[IS_DATA_COLLECTION_ENABLED] ?: false }

    suspend fun initUUID() {
        pref { preferences ->
            // generate a random UUID if it's not already set
            // does not affect user session (because it will not get cleared on logout)
            if(!preferences.contains(PreferencesKeys.USER_UUID))
                preferences[PreferencesKeys.USER_UUID] = UUID.randomUUID().toString()
        }
    }

    /**
     * When email is null or "", the user's own email is stored instead, falling back to "".
     */
    suspend fun updateUser( user: UserModel, email: String? = null) {
        // The when only resolves the email. The updateUser extension then writes inside this one
        // edit, so everything it stores is committed together and observers never see half an
        // update.
        context.dataStore.edit { preferences ->
            preferences.updateUser(user, when(email) {
                null -> user.email.orEmpty()
                "" -> user.email.orEmpty()
                else -> email
            })
        }
    }

    suspend fun updateCompany( company: String) {
        context.dataStore.edit { preferences ->
            preferences[USER_INFO_COMPANY_LINK] = company
        }
    }

    /**
     * Only the serialized user is replaced. The separate id, token, company and email keys keep
     * their values, so token and the accessToken inside user can differ after this call.
     */
    suspend fun updateOnlyUser( user: UserModel) {
        context.dataStore.edit { preferences ->
            preferences[USER_INFO] = Json.encodeToString(user)
        }
    }

    suspend fun setAutoDownload(isAutoDownload: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[USER_INFO_IS_AUTO_DOWNLOAD] = isAutoDownload
        }
    }

    suspend fun updateEmail(email: String) {
        context.dataStore.edit { preferences -> preferences[USER_INFO_EMAIL] = email }
    }

    /**
     * A null argument leaves its stored value as it is; gmcInfo emits 0 for an absent key.
     */
    suspend fun updateGMC(challengeId: Int? = null, teamId: Int? = null) {
        pref(UpdateGmcEdit(challengeId, teamId))
    }

    /**
     * Both writes share one edit, so user and token change in the same commit. The isNotEmpty
     * check skips decoding when no user is stored, because decodeFromString would throw on "". The
     * refresh token is left as it is.
     */
    suspend fun clearToken() {
        context.dataStore.edit { preferences ->
            val storedUser = preferences[USER_INFO].orEmpty()
            if (storedUser.isNotEmpty()) {
                preferences[USER_INFO] = Json.encodeToString(Json.decodeFromString<UserModel>(storedUser).copy(accessToken = ""))
            }
            preferences[USER_INFO_ACCESS_TOKEN] = ""
        }
    }

    suspend fun clear() {
        // Only the listed keys are removed, and removing an absent key does nothing. Keys not
        // listed outlive a logout, among them USER_UUID, USER_LANGUAGE, USER_SUBTITLE_LOCALE,
        // SHOW_RATING_SESSION, USER_AUTO_DOWNLOAD, SENDBIRD_PUSH_TOKEN, IS_HOME_V2, IS_TOPICS_V2,
        // SHOW_GMC_TAB and the focus-mode settings, and the in-memory language is not reset. A new
        // per-user key has to be added here to be cleared on logout.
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
            // Once these are removed, their flows fall back to defaults: the ring and background
            // flags read false, primaryDeviceSync reads "", and the three step counters read 0
            // until written again.
            preferences.remove(PreferencesKeys.ENABLE_ACTIVITY_RINGS)
            preferences.remove(PreferencesKeys.SHOW_RINGS_ON_HOME_SCREEN)
            preferences.remove(PreferencesKeys.IS_APP_FROM_BACKGROUND)
            preferences.remove(PreferencesKeys.FITBIT_MODEL)
            preferences.remove(PreferencesKeys.PRIMARY_DEVICE_SYNC)
            preferences.remove(PreferencesKeys.STEPS_NOT_SYNCED)
            preferences.remove(PreferencesKeys.LAST_STEPS_SYNCED)
            preferences.remove(PreferencesKeys.CURRENT_PEDOMETER_STEPS)
            preferences.remove(PreferencesKeys.SHOW_RINGS_FEATURE_ANNOUNCEMENT)
            // JSON-backed entries; once removed, chatInfo and ringsLastData emit null.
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

            // After removal, enableIntercom reads false, intercomHash reads "" and intercomInfo
            // emits null.
            preferences.remove(PreferencesKeys.ENABLE_INTERCOM)
            preferences.remove(PreferencesKeys.INTERCOM_HASH)
            preferences.remove(PreferencesKeys.INTERCOM_INFO)
            preferences.remove(PreferencesKeys.REMOVE_RINGS)
            preferences.remove(PreferencesKeys.SHOW_BOOKING_ANNOUNCEMENT_CARD)

            // After removal, isMfaAuthenticationNeeded and both MFA enabled flags read false,
            // mfaMobileNumber reads "", and newBookingAnnounceModel emits null.
            preferences.remove(PreferencesKeys.IS_MFA_AUTHENTICATION_NEEDED)
            preferences.remove(PreferencesKeys.IS_MFA_AUTH_APP_ENABLED)
            preferences.remove(PreferencesKeys.IS_MFA_PHONE_ENABLED)
            preferences.remove(PreferencesKeys.MFA_MOBILE_NUMBER)
            preferences.remove(PreferencesKeys.NEW_BOOKING_ANNOUNCE_MODEL)
        }
    }


    /**
     * Writing a new access token also resets the refresh token to "", so refreshToken emits ""
     * after this call.
     */
    suspend fun updateAccessToken(token: String) {
        // Only the token key is written; the accessToken inside the serialized user is left
        // unchanged, unlike clearToken, which updates both.
        context.dataStore.edit { preferences ->
            preferences[USER_INFO_ACCESS_TOKEN] = token
            preferences[USER_INFO_REFRESH_TOKEN] = ""
        }
    }

    suspend fun updateName(name: String) {
        // user filters out an unset entry, so first() suspends until a user has been stored. The
        // copy is taken from that value and written back with only the name changed.
        val currentUser = user.first()
        context.dataStore.edit { preferences ->
            preferences[USER_INFO] = Json.encodeToString(currentUser.copy(name = name))
        }
    }

    suspend fun updateLanguage(lang: String) {
        // language is assigned inside the transform so that subtitleLocale's fallback sees the new
        // value in the emission this write causes. Code that reads language after the call also
        // gets it.
        context.dataStore.edit { preferences ->
            preferences[APP_LANGUAGE] = lang
            language = lang
        }
    }

    /**
     * The filter drops emissions while no user is stored, so the flow stays silent rather than
     * emitting a default. first() suspends until updateUser or updateOnlyUser writes a user, and
     * after clear() collectors get no further emission and keep the last user they saw.
     */
    val user:Flow<UserModel> get() = context.dataStore.data
        .map { prefs -> prefs[USER_INFO].orEmpty() }
        .filter { it.isNotEmpty() }
        .map { Json.decodeFromString<UserModel>(it) }

    val trackDownloaded:Flow<List<TrackModel>> get() = context.dataStore.data
        .map { prefs -> prefs[TRACK_DOWNLOADED].orEmpty() }
        // Nothing stored yet reads as an empty list, so the first first() of a new user returns.
        .map { if (it.isEmpty()) emptyList() else Json.decodeFromString<List<TrackModel>>(it) }

    suspend fun saveTrackModel(trackModel: TrackModel) {
        // The read, append and write happen in one edit, and DataStore runs edits one at a time,
        // so two concurrent saves both land. Nothing is deduplicated: stored [A, B] plus A becomes
        // [A, B, A]. The array encodes to the same JSON array text that trackDownloaded decodes as
        // a list.
        context.dataStore.edit { preferences ->
            val value = preferences[TRACK_DOWNLOADED].orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let { Json.decodeFromString<List<TrackModel>>(it) }
                .orEmpty().toMutableList()
            value.add(trackModel)
            preferences[TRACK_DOWNLOADED] = Json.encodeToString(value.toTypedArray())
        }
    }

    /**
     * Replaces the whole list. An empty list is stored as "[]", which trackDownloaded decodes
     * through the JSON branch to an empty list.
     */
    suspend fun updateListTrackModel(data: List<TrackModel>) {
        context.dataStore.edit { preferences ->
            preferences[TRACK_DOWNLOADED] = Json.encodeToString(data.toTypedArray())
        }
    }

    val trackFavorite:Flow<List<TrackModel>> get() = context.dataStore.data
        .map { prefs -> prefs[TRACK_OF_FAVORITE].orEmpty() }
        // Nothing stored yet reads as an empty list, so the first first() of a new user returns.
        .map { if (it.isEmpty()) emptyList() else Json.decodeFromString<List<TrackModel>>(it) }

    /**
     * Same append-only pattern as saveTrackModel, applied to the favourites key that trackFavorite
     * reads. Removal goes through updateFavoriteListTrackModel with the full new list.
     */
    suspend fun saveFavoriteTrackModel(trackModel: TrackModel) {
        context.dataStore.edit { preferences ->
            val value = preferences[TRACK_OF_FAVORITE].orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let { Json.decodeFromString<List<TrackModel>>(it) }
                .orEmpty().toMutableList()
            value.add(trackModel)
            preferences[TRACK_OF_FAVORITE] = Json.encodeToString(value.toTypedArray())
        }
    }

    suspend fun updateFavoriteListTrackModel(data: List<TrackModel>) {
        context.dataStore.edit { preferences ->
            preferences[TRACK_OF_FAVORITE] = Json.encodeToString(data.toTypedArray())
        }
    }

    /**
     * This is an upsert keyed by the reminder's hour and minute that replaces the first match in
     * place, so list order is kept.
     */
    suspend fun saveReminderLocalModel(reminderLocalModel: ReminderLocalModel) {
        pref(saveReminderLocalModelEdit(reminderLocalModel))
    }

    suspend fun deleteReminderLocalModel(reminderLocalModel: ReminderLocalModel) {
        pref { preferences ->
            val listSerialized = preferences[PreferencesKeys.USER_REMINDER] ?: ""

            // An unset key starts from an empty list, so deleting from a store with no reminders
            // writes "[]".
            val deserialized: MutableList<ReminderLocalModel> =
                if (listSerialized.isEmpty())
                    mutableListOf()
                else
                    Json.decodeFromString<List<ReminderLocalModel>>(listSerialized).toMutableList()

            // reminders are matched by their "hour_minute" time
            val index = deserialized.indexOfFirst {
                "${it.hour}_${it.minute}" == "${reminderLocalModel.hour}_${reminderLocalModel.minute}"
            }
            // Only the first reminder at that time is removed, and every other field of the
            // argument is ignored. The underscore keeps times apart: 1:15 becomes "1_15" and 11:5
            // becomes "11_5". With no match, index is -1 and the list is written back unchanged.
            if (index >= 0) deserialized.removeAt(index)

            preferences[PreferencesKeys.USER_REMINDER] = Json.encodeToString(deserialized)
        }
    }

    suspend fun updateSignUpOnboardingCompleted(isCompleted: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[SIGN_UP_ONBOARDING_COMPLETED] = isCompleted
        }
    }

    suspend fun updateEmailVerificationNeeded(isNeeded: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[EMAIL_VERIFICATION_STATUS] = isNeeded
        }
    }

    /**
     * Only an explicit isVerified == false marks authentication as needed; null counts as
     * verified. A null authenticator or phone is stored as disabled.
     */
    suspend fun updateMFA(mfa: MFAModel) {
        val isAuthenticationNeeded = mfa.isVerified == false
        pref(UpdateMfaEdit(mfa, isAuthenticationNeeded))
    }

    suspend fun updateMFAMobileNumber(number: String) {
        pref(UpdateMfaMobileNumberEdit(number))
    }

    suspend fun updateMFAEnableAuthenticator(enable: Boolean) {
        pref(UpdateMfaEnableAuthenticatorEdit(enable))
    }

    suspend fun updateShowRatingSession(show: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[SHOW_RATING_SESSION] = show
        }
    }

    suspend fun updateFocusSettingsMode(
        isHardcore: Boolean? = null, selectedGracePeriod: Int? = null,
        isEndSessionChime: Boolean? = null, isPostSessionMediation: Boolean? = null,
    ) {
        // Each non-null argument is written and each null one leaves its key as stored, all in one
        // commit. For example, updateFocusSettingsMode(selectedGracePeriod = 30) makes
        // focusModeSettingsGracePeriod emit 30 and leaves the other three untouched.
        context.dataStore.edit { preferences ->
            if(isHardcore != null) {
                preferences[FOCUS_MODE_SETTINGS_IS_HARDCORE] = isHardcore
            }
            if(selectedGracePeriod != null) {
                preferences[FOCUS_MODE_SETTINGS_GRACE_PERIOD] = selectedGracePeriod
            }
            if(isEndSessionChime != null) {
                preferences[FOCUS_MODE_SETTINGS_IS_END_SESSION_CHIME] = isEndSessionChime
            }
            if(isPostSessionMediation != null) {
                preferences[FOCUS_MODE_SETTINGS_IS_POST_SESSION_MEDITATION] = isPostSessionMediation
            }

        }
    }

    suspend fun updateUserPremium(isPremium: Boolean) {
        pref { preferences -> preferences.updateUserPremium(this, isPremium) }
    }

    suspend fun updateUserTherapist(isTherapist: Boolean) {
        Timber.d("updateUserTherapist $isTherapist")
        pref { preferences -> preferences.updateUserTherapist(this, isTherapist) }
    }

    suspend fun saveShowFamilyOnboard(showFamilyOnBoard: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[SHOW_FAMILY_ONBOARD] = showFamilyOnBoard
        }
    }

    suspend fun setHomeV2(isHomeV2: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_HOME_V2] = isHomeV2
        }
    }

    suspend fun setTopicsV2(isTopicsV2: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_TOPICS_V2] = isTopicsV2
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

    suspend fun enableIntercom(enable: Boolean) {
        pref { preferences ->
            preferences[PreferencesKeys.ENABLE_INTERCOM] = enable
        }
    }

    suspend fun removeRings(remove: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[REMOVE_RINGS] = remove
        }
    }

    suspend fun setIntercomHash(hash: String) {
        context.dataStore.edit { preferences ->
            preferences[INTERCOM_HASH] = hash
        }
    }

    suspend fun setSendBirdData(
        sendBird: SendBirdModel?,
    ) {
        // The SendBird user id and access token must both be non-null and non-empty; otherwise
        // nothing is written and the stored pair stays. For example, a model with userId "u1" and
        // accessToken "" changes nothing. A null model counts as missing too, so the orEmpty calls
        // inside never store "".
        if(!sendBird?.userId.isNullOrEmpty() &&
            !sendBird?.accessToken.isNullOrEmpty()
        ) {
            context.dataStore.edit { preferences ->
                preferences[USER_SENDBIRD_ACCESS_TOKEN] = sendBird?.accessToken.orEmpty()
                preferences[USER_SENDBIRD_USER_ID] = sendBird?.userId.orEmpty()
            }
        }
    }

    /**
     * The push token is kept apart from the pair above and is not removed by clear().
     */
    suspend fun setSendBirdPushToken(pushToken: String) {
        context.dataStore.edit { preferences -> preferences[USER_SENDBIRD_PUSH_TOKEN] = pushToken }
    }

    suspend fun setSubtitleLocale(locale: String) {
        context.dataStore.edit { preferences -> preferences[SUBTITLE_LOCALE] = locale }
    }

    /**
     * Stored as a JSON array, so order and duplicates are kept.
     */
    suspend fun setRecentSearches(recentSearches: List<String>) {
        pref { preferences -> preferences.setRecentSearches(recentSearches) }
    }

    suspend fun setIsPhoneDataCollectionEnabled(isEnabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_DATA_COLLECTION_ENABLED] = isEnabled
        }
    }

    /**
     * Like showRingsOnHomeScreen and isAppFromBackground below, this reads false when unset and
     * falls back to false after clear() removes the key.
     */
    val enableActivityRings get() = context.dataStore.data.map { prefs -> prefs[ENABLE_ACTIVITY_RINGS] ?: false }
    suspend fun setEnableActivityRings(isEnabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[ENABLE_ACTIVITY_RINGS] = isEnabled
        }
    }

    val showRingsOnHomeScreen get() = context.dataStore.data.map { prefs -> prefs[SHOW_RINGS_ON_HOME_SCREEN] ?: false }
    suspend fun setShowRingsOnHomeScreen(show: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[SHOW_RINGS_ON_HOME_SCREEN] = show
        }
    }

    val isAppFromBackground get() = context.dataStore.data.map { prefs -> prefs[IS_APP_FROM_BACKGROUND] ?: false }
    suspend fun setIsAppFromBackground(isAppFromBackground: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_APP_FROM_BACKGROUND] = isAppFromBackground
        }
    }

    // Connected once the Fitbit option is no longer offered; null before any config is stored.
    val isFitbitConnected get() = FitbitOptionHiddenFlow(context.dataStore.data)
    val fitbitAuthUrl get() = FitbitAuthorizationUrlFlow(context.dataStore.data)

    suspend fun setFitbitConfig(
        fitbitModel: FitbitModel,
    ) {
        pref { preferences -> preferences.setFitbitConfig(fitbitModel) }
    }

    val primaryDeviceSync get() = context.dataStore.data.map { prefs -> prefs[PRIMARY_DEVICE_SYNC].orEmpty() }
    suspend fun setPrimaryDeviceSync(code: String) {
        context.dataStore.edit { preferences -> preferences[PRIMARY_DEVICE_SYNC] = code }
    }

    /**
     * The three step counters default to 0 and each has its own setter. They are written in
     * separate commits, so a reader can see one updated before the others.
     */
    val stepsNotSynced get() = context.dataStore.data.map { prefs -> prefs[STEPS_NOT_SYNCED] ?: 0 }
    val lastStepsSynced get() = context.dataStore.data.map { prefs -> prefs[LAST_STEPS_SYNCED] ?: 0 }
    val currentPedometerSteps get() = context.dataStore.data.map { prefs -> prefs[CURRENT_PEDOMETER_STEPS] ?: 0 }

    suspend fun setStepsNotSynced(steps: Int) {
        context.dataStore.edit { preferences ->
            preferences[STEPS_NOT_SYNCED] = steps
        }
    }

    suspend fun setCurrentPedometerSteps(steps: Int) {
        context.dataStore.edit { preferences ->
            preferences[CURRENT_PEDOMETER_STEPS] = steps
        }
    }

    suspend fun setSyncedSteps(steps: Int) {
        context.dataStore.edit { preferences ->
            preferences[LAST_STEPS_SYNCED] = steps
        }
    }

    /**
     * True while the announcement has not been dismissed (setShowRingsFeatureAnnouncement(false))
     * and activity rings are enabled.
     */
    val showRingsFeatureAnnouncement get() = ShowRingsFeatureFlow(context.dataStore.data, this)
    suspend fun setShowRingsFeatureAnnouncement(show: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[SHOW_RINGS_FEATURE_ANNOUNCEMENT_DISPLAYED] = show
        }
    }

    /**
     * These community and session settings read false or 0 when unset, and clear() removes every
     * one of their keys.
     */
    val enableReplyComment get() = context.dataStore.data.map { prefs -> prefs[ENABLE_REPLY_COMMENT] ?: false }
    val enableCommunity get() = context.dataStore.data.map { prefs -> prefs[ENABLE_COMMUNITY] ?: false }
    val enablePosting get() = context.dataStore.data.map { prefs -> prefs[ENABLE_POSTING] ?: false }
    val fixedSessionDuration get() = context.dataStore.data.map { prefs -> prefs[FIXED_SESSION_DURATION] ?: 0 }
    val maximumTopicSelections get() = context.dataStore.data.map { prefs -> prefs[MAXIMUM_TOPIC_SELECTIONS] ?: 0 }
    val isGroupCounsellingEnabled get() = context.dataStore.data.map { prefs -> prefs[IS_GROUP_COUNSELLING_ENABLED] ?: false }
    val isSessionBased get() = context.dataStore.data.map { prefs -> prefs[IS_SESSION_BASED] ?: false }

    // Empty or "{}" entries yield null
    val chatInfo get() = context.dataStore.data
        .map { prefs ->
            val value = prefs[CHAT_INFO].orEmpty()
            if (value.isNotEmpty() && value != "{}") Json.decodeFromString<ChatInfo>(value) else null
        }

    /**
     * Same rule as chatInfo: "" or "{}" gives null, and any other text is decoded, throwing into
     * the collector if it is not a valid model.
     */
    val intercomInfo get() = context.dataStore.data
        .map { prefs ->
            val value = prefs[INTERCOM_INFO].orEmpty()
            if (value.isNotEmpty() && value != "{}") Json.decodeFromString<IntercomDataModel>(value) else null
        }

    val newBookingAnnounceModel get() = context.dataStore.data
        .map { prefs ->
            val value = prefs[BOOKING_ANNOUNCE_MODEL].orEmpty()
            if (value.isNotEmpty() && value != "{}") Json.decodeFromString<NewBookingAnnounceModel>(value) else null
        }

    /**
     * Reads the RINGS_LAST_DATA key under its SET_LAST_RINGS_DAY alias, with the same null rule as
     * chatInfo.
     */
    val ringsLastData get() = context.dataStore.data
        .map { prefs ->
            val value = prefs[SET_LAST_RINGS_DAY].orEmpty()
            if (value.isNotEmpty() && value != "{}") Json.decodeFromString<DailyRingModel>(value) else null
        }

    suspend fun setChatInfo(chatInfo: ChatInfo?) {
        // A null argument returns before any edit, so it cannot erase a stored value; only clear()
        // removes it, after which chatInfo emits null.
        if(chatInfo == null) {
            return
        }
        context.dataStore.edit { preferences ->
            preferences[CHAT_INFO] = Json.encodeToString(chatInfo)
        }
    }

    suspend fun setIntercomInfo(intercomInfo: IntercomDataModel?) {
        // As in setChatInfo, null is ignored rather than stored, so intercomInfo keeps emitting
        // the previous model.
        if(intercomInfo == null) {
            return
        }
        context.dataStore.edit { preferences ->
            preferences[INTERCOM_INFO] = Json.encodeToString(intercomInfo)
        }
    }

    suspend fun setBookingAnnounceModel(newBookingAnnounceModel: NewBookingAnnounceModel?) {
        // As in setChatInfo, null is ignored rather than stored, so newBookingAnnounceModel keeps
        // emitting the previous model.
        if(newBookingAnnounceModel == null) {
            return
        }
        context.dataStore.edit { preferences ->
            preferences[BOOKING_ANNOUNCE_MODEL] = Json.encodeToString(newBookingAnnounceModel)
        }
    }

    /**
     * Takes a non-null model, so unlike the three setters above it always writes.
     */
    suspend fun setRingsLastData(data: DailyRingModel) {
        context.dataStore.edit { preferences ->
            preferences[SET_LAST_RINGS_DAY] = Json.encodeToString(data)
        }
    }

    suspend fun setEnableCommunity(enable: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[ENABLE_COMMUNITY] = enable
        }
    }

    suspend fun setEnableReplyComments(enable: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[ENABLE_REPLY_COMMENT] = enable
        }
    }

    suspend fun setFixedSessionDuration(duration: Int) {
        context.dataStore.edit { preferences ->
            preferences[FIXED_SESSION_DURATION] = duration
        }
    }

    suspend fun setMaximumTopicSelection(count: Int) {
        context.dataStore.edit { preferences ->
            preferences[MAXIMUM_TOPIC_SELECTIONS] = count
        }
    }

    suspend fun setEnableGroupCounselling(enable: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_GROUP_COUNSELLING_ENABLED] = enable
        }
    }

    suspend fun setPartnerName(partner: String) {
        pref { preferences -> preferences.setPartnerName(partner) }
    }

    suspend fun setIsPartnerClient(isPartnerClient: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_PARTNER_CLIENT] = isPartnerClient
        }
    }

    suspend fun setEnablePosting(enable: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[ENABLE_POSTING] = enable
        }
    }

    /**
     * The constructor reference is handed to SingletonHolder, and factory exposes the same private
     * constructor as a plain function value.
     */
    companion object : SingletonHolder<UserManager, Context>(::UserManager) {
        val factory: (context: Context) -> UserManager = ::UserManager
    }

}

// Callers read these values both as properties and in getter form (userManager.getUserId()).
fun UserManager.getUserId() = userId
/**
 * Returns the filtered user flow, so collecting it emits nothing until a user is stored.
 */
fun UserManager.getUser() = user
fun UserManager.getUuid() = uuid
fun UserManager.getGmcInfo() = gmcInfo
/**
 * Unlike its neighbours, this returns a String snapshot of the in-memory var rather than a Flow,
 * so the value it returns does not follow later updateLanguage calls.
 */
fun UserManager.getLanguage() = language
fun UserManager.getToken() = token
fun UserManager.getRefreshToken() = refreshToken
fun UserManager.getEmail() = email
fun UserManager.getMfaMobileNumber() = mfaMobileNumber
fun UserManager.getSubtitleLocale() = subtitleLocale
fun UserManager.getRemoveRings() = removeRings
fun UserManager.getEnableActivityRings() = enableActivityRings
fun UserManager.getEnableIntercom() = enableIntercom
fun UserManager.getEnableCommunity() = enableCommunity
fun UserManager.getShowRingsOnHomeScreen() = showRingsOnHomeScreen
fun UserManager.getShowRingsFeatureAnnouncement() = showRingsFeatureAnnouncement
fun UserManager.getStepsNotSynced() = stepsNotSynced
fun UserManager.getLastStepsSynced() = lastStepsSynced
fun UserManager.getPrimaryDeviceSync() = primaryDeviceSync
fun UserManager.getFixedSessionDuration() = fixedSessionDuration
fun UserManager.getMaximumTopicSelections() = maximumTopicSelections
fun UserManager.getTrackDownloaded() = trackDownloaded
fun UserManager.getReminderList() = reminderList
fun UserManager.isPhoneDataCollectionEnabled() = isPhoneDataCollectionEnabled
fun UserManager.isFitbitConnected() = isFitbitConnected
fun UserManager.isSessionBased() = isSessionBased
fun UserManager.isTopicsV2() = isTopicsV2
fun UserManager.isGroupCounsellingEnabled() = isGroupCounsellingEnabled
