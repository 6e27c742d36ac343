/*
 * Names the breathing exercise steps, each paired with an intent action string; the start and
 * ongoing phases of in, out and hold are separate constants.
 */
package com.dravinix.events

enum class BreatheStep(step: String) {
    INTENT_BREATHE_START("com.dravinix.app.action.BREATHE_START"),
    INTENT_BREATHE_END("com.dravinix.app.action.BREATHE_END"),
    INTENT_START_BREATHE_IN("com.dravinix.app.action.START_BREATHE_IN"),
    INTENT_BREATHE_IN("com.dravinix.app.action.BREATHE_IN"),
    INTENT_START_BREATHE_OUT("com.dravinix.app.action.START_BREATHE_OUT"),
    INTENT_BREATHE_OUT("com.dravinix.app.action.BREATHE_OUT"),
    INTENT_START_BREATH_HOLD("com.dravinix.app.action.START_BREATHE_HOLD"),
    INTENT_BREATHE_HOLD("com.dravinix.app.action.BREATHE_HOLD")
}
