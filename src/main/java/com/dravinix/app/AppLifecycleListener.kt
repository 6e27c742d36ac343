package com.dravinix.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lokalise.sdk.Lokalise

/**
 * Registered on the process lifecycle, so onStop runs once when the whole app leaves the
 * foreground.
 */
class AppLifecycleListener : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // App entered foreground
    }

    override fun onStop(owner: LifecycleOwner) {
        // App entered background

        // Checking for new translations every time app enters background
        Lokalise.updateTranslations()
    }
}
