/*
 * Sets up Sentry error reporting. Initialization sets the environment name. setUser attaches an id
 * and email to the scope, with the numeric uid sent as its decimal string, and clearUser removes
 * that user from the current scope.
 */
package com.dravinix.common.utils

import android.content.Context
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

object SentryUtils {

    fun initSentryEnvironment(context: Context, environmentName: String) {
        SentryAndroid.init(context) { options ->
            options.environment = environmentName
        }
    }

    fun setUser(uid: Int, emailAddress: String) {
        val userSentry = User()
        userSentry.email = emailAddress
        userSentry.id = uid.toString()
        Sentry.setUser(userSentry)
    }

    fun clearUser() {
        Sentry.configureScope { scope -> scope.user = null }
    }

}
