/*
 * Receives Intercom status results for both success and failure, and takes no action on either
 * outcome.
 */
package com.dravinix.app.features.main

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

class SetupIntercomCallbackTwo : IntercomStatusCallback {

    override fun onSuccess() {

    }

    override fun onFailure(intercomError: IntercomError) {

    }
}
