/*
 * Push-registration callback for Sendbird. On completion it disconnects the UI kit, whatever the
 * registration result or token; errors are ignored.
 */
package com.dravinix.me.presentation.setting

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.uikit.SendbirdUIKit

class SendbirdPushRequestHandler : PushRequestCompleteHandler {

    override fun onComplete(isRegistered: Boolean, token: String?) {
        SendbirdUIKit.disconnect(null)
    }

    override fun onError(e: SendbirdException) {
    }

}
