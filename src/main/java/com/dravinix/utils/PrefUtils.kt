/*
 * Stores and reads a few string settings in one private SharedPreferences file named local_data: a
 * push token, user id, access token, app id and app locale. The push token methods without a
 * Context use a handle cached by init, which must run first. Every other method looks the file up
 * again from the Context passed in. Both styles use the same file and key, so the two push token
 * setters and getters read and write one shared value.
 */
package com.dravinix.utils

import android.content.Context
import android.content.SharedPreferences

object PrefUtils {
    private const val PREF_NAME = "local_data"

    private const val PREF_SENDBIRD_PUSH_TOKEN = "sendBirdPushToken"
    private const val PREF_SENDBIRD_USER_ID = "sendBirdUserId"
    private const val PREF_SENDBIRD_ACCESS_TOKEN = "sendBirdAccessToken"
    private const val PREF_SENDBIRD_APP_ID = "sendBirdAppId"
    private const val PREF_APP_LOCALE = "appLocale"

    private const val DEFAULT_LOCALE = "en_US"
    /**
     * Set only by init. Any use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences
    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun getPushToken(): String {
        val string = sharedPreferences.getString(PREF_SENDBIRD_PUSH_TOKEN, "")
        // Gives an empty string rather than null when nothing was stored.
        return string ?: ""
    }

    fun setPushToken(value: String) {
        // Goes through the private edit helper below, so the write is applied asynchronously.
        sharedPreferences.edit { it.putString(PREF_SENDBIRD_PUSH_TOKEN, value) }
    }


    /** Set PushToken */
    fun setPushToken(context: Context, pushToken: String?) {
        getSharedPreferences(context).edit()
            .putString(PREF_SENDBIRD_PUSH_TOKEN, pushToken).apply()
    }

    /** Get PushToken */
    fun getPushToken(context: Context): String? {
        return getSharedPreferences(context).getString(PREF_SENDBIRD_PUSH_TOKEN, "")
    }

    /** Set UserId  */
    fun setUserId(context: Context?, userId: String?) {
        // A null context fails at !! with NullPointerException, as in every method here that takes
        // Context?.
        getSharedPreferences(context!!).edit()
            .putString(PREF_SENDBIRD_USER_ID, userId).apply()
    }

    /** Get UserId  */
    fun getUserId(context: Context?): String? {
        return getSharedPreferences(context!!).getString(PREF_SENDBIRD_USER_ID, "")
    }

    /** Set AccessToken */
    fun setAccessToken(context: Context?, accessToken: String?) {
        getSharedPreferences(context!!).edit()
            .putString(PREF_SENDBIRD_ACCESS_TOKEN, accessToken).apply()
    }

    /** Get AccessToken */
    fun getAccessToken(context: Context?): String? {
        return getSharedPreferences(context!!).getString(PREF_SENDBIRD_ACCESS_TOKEN, "")
    }

    /** Set AppId   */
    fun setAppId(context: Context?, appId: String?) {
        getSharedPreferences(context!!).edit()
            .putString(PREF_SENDBIRD_APP_ID, appId).apply()
    }

    /** Get AppId    */
    fun getAppId(context: Context?): String? {
        return getSharedPreferences(context!!).getString(PREF_SENDBIRD_APP_ID, "")
    }

    /** Set Language Preference */
    fun setAppLocale(context: Context?, appLocale: String) {
        getSharedPreferences(context!!).edit()
            .putString(PREF_APP_LOCALE, appLocale)
            .apply()
    }

    /** Get Language Preference */
    fun getAppLocale(context: Context?): String? {
        // Returns en_US when no locale has been stored yet.
        return getSharedPreferences(context!!).getString(PREF_APP_LOCALE, DEFAULT_LOCALE)
    }

    /**
     * The no-argument edit() inside resolves to the SharedPreferences member, not to this helper.
     * apply updates memory at once and writes to disk in the background.
     */
    private fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

}
