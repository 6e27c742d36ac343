// Stand-in for the Intercom Android SDK (io.intercom.android.sdk), see ../Intercom.kt. No Intercom
// service knows this device (its token goes nowhere), so no incoming message is Intercom's.
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    fun isIntercomPush(message: Map<String, String>): Boolean = false

    fun sendTokenToIntercom(application: Application, token: String) {
    }
}
