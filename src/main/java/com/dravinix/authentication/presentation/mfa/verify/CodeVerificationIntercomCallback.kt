/*
 * An Intercom status callback that ignores both the success result and the failure result.
 */
package com.dravinix.authentication.presentation.mfa.verify

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

class CodeVerificationIntercomCallback : IntercomStatusCallback {
    override fun onFailure(intercomError: IntercomError) {
        // Do nothing
    }

    override fun onSuccess() {
        // Do nothing
    }
}
