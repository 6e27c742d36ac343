/*
 * Holds the action strings that label breathe intents. There are start actions and plain actions
 * for breathing in, out and holding, plus actions marking the start and end of a breathe.
 */
package com.dravinix.core.presentation.breathe.service

object VibrationIntent {
    const val INTENT_START_BREATHE_IN = "com.dravinix.app.action.START_BREATHE_IN"
    const val INTENT_START_BREATHE_OUT = "com.dravinix.app.action.START_BREATHE_OUT"
    const val INTENT_START_BREATH_HOLD = "com.dravinix.app.action.START_BREATHE_HOLD"
    const val INTENT_BREATHE_IN = "com.dravinix.app.action.BREATHE_IN"
    const val INTENT_BREATHE_OUT = "com.dravinix.app.action.BREATHE_OUT"
    const val INTENT_BREATHE_HOLD = "com.dravinix.app.action.BREATHE_HOLD"
    const val INTENT_BREATHE_START = "com.dravinix.app.action.BREATHE_START"
    const val INTENT_BREATHE_END = "com.dravinix.app.action.BREATHE_END"
}
