// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.log

import android.util.Log

object Logger {
    @JvmStatic
    fun e(t: Throwable) {
        Log.e("SendbirdUIKit", t.message, t)
    }
}
