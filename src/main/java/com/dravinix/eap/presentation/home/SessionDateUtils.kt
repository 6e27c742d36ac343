package com.dravinix.eap.presentation.home

/**
 * Timing of the care team home's session labels.
 */
object SessionDateUtils {

    /**
     * Delay between two refreshes of the session countdown and join labels, in milliseconds.
     */
    const val COUNTDOWN_TIMER = 1000L
}
