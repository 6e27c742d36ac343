package com.dravinix.core.presentation.audio_session.network_util

import android.content.Context
import com.dravinix.common.utils.NetworkUtils

object NetworkUtil {
    /**
     * The app's network check (NetworkUtils) under the name the session screens use; sessions
     * completed without a network are kept in the local session database.
     */
    fun isNetworkAvailable(context: Context): Boolean = with(NetworkUtils) { context.isNetworkAvailable() }
}
