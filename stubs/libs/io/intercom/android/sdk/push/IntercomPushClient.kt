// Stand-in for the Intercom Android SDK (io.intercom.android.sdk), see ../Intercom.kt. No Intercom
// service knows this device (its token goes nowhere); a push is Intercom's when its data carries
// Intercom's own marker, the receiver "intercom_sdk".
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    fun isIntercomPush(message: Map<String, String>): Boolean = message["receiver"] == "intercom_sdk"

    fun sendTokenToIntercom(application: Application, token: String) {
    }
}
