/*
 * Holds the Sendbird log tag and app ID as compile-time constants.
 */
package com.dravinix.sendbird.util

internal class AuthenticationUtils {

    companion object {

        internal const val SENDBIRD_TAG = "DraviNixApp-SendBird"

        internal const val SENDBIRD_APP_ID = "YOUR_SENDBIRD_APP_ID"

    }
}
