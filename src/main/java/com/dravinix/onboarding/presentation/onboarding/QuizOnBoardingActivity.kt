package com.dravinix.onboarding.presentation.onboarding

import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Animated set, so the bar moves smoothly; process is the absolute target.
 */
private fun LinearProgressIndicator.processAnimation(process: Int) {
    setProgress(process, true)
}
