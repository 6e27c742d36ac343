package com.dravinix.app.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Hears the local broadcast the deep-link dispatcher sends after each link it handles, and logs
 * whether the link found its screen.
 */
class DeepLinkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val deepLinkUri = intent.getStringExtra(EXTRA_URI)
        if (intent.getBooleanExtra(EXTRA_SUCCESSFUL, false)) {
            Timber.i("Success deep linking: $deepLinkUri")
        } else {
            val errorMessage = intent.getStringExtra(EXTRA_ERROR_MESSAGE)
            Timber.e("Error deep linking: $deepLinkUri with error message $errorMessage")
        }
    }

    companion object {
        // The extras of the dispatcher's DEEPLINK_ACTION broadcast.
        const val EXTRA_SUCCESSFUL = "com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL"
        const val EXTRA_URI = "com.airbnb.deeplinkdispatch.EXTRA_URI"
        const val EXTRA_ERROR_MESSAGE = "com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE"
    }
}
