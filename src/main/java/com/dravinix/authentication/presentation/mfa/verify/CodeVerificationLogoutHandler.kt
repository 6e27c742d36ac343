package com.dravinix.authentication.presentation.mfa.verify

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.uikit.SendbirdUIKit

/**
 * Disconnects from Sendbird when a push request completes, whatever isRegistered and token hold.
 * An error leaves the connection open.
 */
class CodeVerificationLogoutHandler : PushRequestCompleteHandler {
    override fun onComplete(isRegistered: Boolean, token: String?) {
        SendbirdUIKit.disconnect(null)
    }

    override fun onError(e: SendbirdException) {
        // Do nothing
    }
}
