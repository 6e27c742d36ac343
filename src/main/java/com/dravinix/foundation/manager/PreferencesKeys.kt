/*
 * Declares the typed keys under which the app's preferences DataStore entries are read and
 * written, covering user identity, tokens, feature flags, focus-mode settings, step counters and
 * multi-factor settings. Each key pairs a stored name with a value type (string, boolean or int),
 * so lookups through a preferences DataStore return values of that type. The object holds no state
 * of its own; values live in whatever DataStore instance callers pass these keys to.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Preference keys are compared by their stored name, so two constants sharing one string would
 * read and overwrite the same entry.
 */
object PreferencesKeys {

    /**
     * The string argument, not the Kotlin name, is what gets persisted, so changing it leaves
     * values saved under the old name unreachable through this key.
     */
    val USER_INFO_COMPANY = stringPreferencesKey("dravinix_user_company")
    val USER_INFO_ID = stringPreferencesKey("dravinix_user_id")
    /**
     * Stored names mix prefixed snake case and unprefixed camel case, and each is matched exactly
     * as written, including letter case.
     */
    val USER_INFO_ACCESS_TOKEN = stringPreferencesKey("accessToken")
    val USER_INFO_REFRESH_TOKEN = stringPreferencesKey("refreshToken")
    val USER_EMAIL = stringPreferencesKey("email")
    val USER_NAME = stringPreferencesKey("name")
    val USER_INFO = stringPreferencesKey("dravinix_user")
    val USER_LANGUAGE = stringPreferencesKey("dravinix_user_language")
    val USER_DOWNLOAD_FILE = stringPreferencesKey("dravinix_user_download_file")
    val USER_UUID = stringPreferencesKey("dravinix_user_uuid")
    /**
     * A boolean key that was never written comes back as null from a preferences lookup, so each
     * reader picks its own default.
     */
    val SHOW_RATING_SESSION = booleanPreferencesKey("show_rating_session")
    val USER_AUTO_DOWNLOAD = booleanPreferencesKey("auto_download")
    val USER_IS_PREMIUM = booleanPreferencesKey("is_premium")
    val USER_IS_THERAPIST = booleanPreferencesKey("is_therapist")
    val USER_FAVORITE = stringPreferencesKey("dravinix_user_favorite")
    val USER_SUBTITLE_LOCALE = stringPreferencesKey("subtitle_locale")

    /**
     * Lookups go by the stored name shown here, whatever the constant is called.
     */
    val IS_SIGNUP_ONBOARDING_COMPLETED = booleanPreferencesKey("dravinix_is_signup_onboarding_incomplete")
    val IS_EMAIL_VERIFICATION_NEEDED = booleanPreferencesKey("dravinix_is_email_verification_needed")

    val FOCUS_MODE_SETTINGS_IS_HARDCORE = booleanPreferencesKey("focus_mode_settings_is_hardcore")
    /**
     * An unset int entry reads as null, not 0, so readers must supply a fallback period.
     */
    val FOCUS_MODE_SETTINGS_GRACE_PERIOD = intPreferencesKey("focus_mode_settings_grace_period")
    val FOCUS_MODE_SETTINGS_IS_END_SESSION_CHIME = booleanPreferencesKey("focus_mode_settings_is_end_session_chime")
    val FOCUS_MODE_SETTINGS_IS_POST_SESSION_MEDIATION = booleanPreferencesKey("focus_mode_settings_is_post_session_mediation")

    val USER_REMINDER = stringPreferencesKey("reminder")

    val SHOW_CARE_TEAM_TAB = booleanPreferencesKey("show_care_team_tab")
    val SHOW_MESSAGES_TAB = booleanPreferencesKey("show_messages_tab")
    val SHOW_GMC_TAB = booleanPreferencesKey("show_gmc_tab")
    /**
     * Both ids are stored as Int, so a value outside the 32-bit range cannot be kept under these
     * keys.
     */
    val USER_GMC_CHALLENGE_ID = intPreferencesKey("user_gmc_challenge_id")
    val USER_GMC_TEAM_ID = intPreferencesKey("user_gmc_team_id")

    /**
     * These three entries sit under camelCase names, separate from the app's own access and
     * refresh tokens above.
     */
    val SENDBIRD_ACCESS_TOKEN = stringPreferencesKey("sendBirdAccessToken")
    val SENDBIRD_USER_ID = stringPreferencesKey("sendBirdUserId")
    val SENDBIRD_PUSH_TOKEN = stringPreferencesKey("sendBirdPushToken")

    val SHOW_FAMILY_ONBOARD = booleanPreferencesKey("showFamilyOnBoard")
    /**
     * The value is a single String, so any list of searches has to be encoded into one value by
     * the writer and decoded by the reader.
     */
    val RECENT_SEARCHES = stringPreferencesKey("recentSearches")
    val IS_PHONE_DATA_COLLECTION_ENABLED = booleanPreferencesKey("isPhoneDataCollectionEnabled")
    val IS_HOME_V2 = booleanPreferencesKey("isHomeV2")
    val IS_TOPICS_V2 = booleanPreferencesKey("isTopicsV2")

    val ENABLE_ACTIVITY_RINGS = booleanPreferencesKey("enableActivityRings")
    val SHOW_RINGS_ON_HOME_SCREEN = booleanPreferencesKey("showRingsOnHomeScreen")
    val IS_APP_FROM_BACKGROUND = booleanPreferencesKey("isAppFromBackground")
    val FITBIT_MODEL = stringPreferencesKey("fitbitModel")
    val PRIMARY_DEVICE_SYNC = stringPreferencesKey("primaryDeviceSync")
    /**
     * Step counts are Int keys, capped at 2,147,483,647.
     */
    val STEPS_NOT_SYNCED = intPreferencesKey("stepsNotSynced")
    val LAST_STEPS_SYNCED = intPreferencesKey("lastStepsSynced")
    val CURRENT_PEDOMETER_STEPS = intPreferencesKey("currentPedometerSteps")
    val SHOW_RINGS_FEATURE_ANNOUNCEMENT = booleanPreferencesKey("showRingsFeatureAnnouncement")
    val CHAT_INFO = stringPreferencesKey("chatInfo")
    val RINGS_LAST_DATA = stringPreferencesKey("ringsLastData")

    val ENABLE_COMMUNITY = booleanPreferencesKey("is_community_enabled ")
    val ENABLE_COMMENTING = booleanPreferencesKey("is_add_comment_disabled ")
    val ENABLE_POSTING = booleanPreferencesKey("is_create_post_disabled")
    val PARTNER_NAME = stringPreferencesKey("partnerName")
    val IS_SESSION_BASED = booleanPreferencesKey("isSessionBased")
    val IS_PARTNER_CLIENT = booleanPreferencesKey("isPartnerClient")
    /**
     * Unwritten entries are absent rather than zero, so a reader cannot tell "never set" from a
     * real value unless it checks for null.
     */
    val FIXED_SESSION_DURATION = intPreferencesKey("fixed_session_duration")
    val MAXIMUM_TOPIC_SELECTION = intPreferencesKey("maximum_topic_selections")
    val ENABLE_GROUP_COUNSELLING = booleanPreferencesKey("groupCounsellingEnabled")

    val ENABLE_INTERCOM = booleanPreferencesKey("enableIntercom")
    val INTERCOM_HASH = stringPreferencesKey("intercomHash")
    val INTERCOM_INFO = stringPreferencesKey("intercomInfo")
    val REMOVE_RINGS = booleanPreferencesKey("removeRings")
    val SHOW_BOOKING_ANNOUNCEMENT_CARD = booleanPreferencesKey("showBookingSystemAnnouncementCard")

    // MFA
    val IS_MFA_AUTHENTICATION_NEEDED = booleanPreferencesKey("isNeedMFAAuthentication")
    /**
     * Each second-factor method has its own boolean, so both can be true at once; nothing here
     * ties them together.
     */
    val IS_MFA_AUTH_APP_ENABLED = booleanPreferencesKey("isAuthAppEnabled")
    val IS_MFA_PHONE_ENABLED = booleanPreferencesKey("isAuthPhoneEnabled")
    /**
     * Kept as a string, so leading zeros and a leading plus sign survive exactly as written.
     */
    val MFA_MOBILE_NUMBER = stringPreferencesKey("mfaMobileNumber")
    /**
     * A model object stored here has to be serialized to one String by the writer and parsed back
     * by the reader.
     */
    val NEW_BOOKING_ANNOUNCE_MODEL = stringPreferencesKey("newBookingAnnounceModel")
}
