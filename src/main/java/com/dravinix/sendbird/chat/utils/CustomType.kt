package com.dravinix.sendbird.chat.utils

/**
 * Groups six string constants, each equal to its own name. internal keeps them visible only inside
 * this module.
 */
internal object CustomType {

    const val DRAVINIX_ASSESSMENT = "DRAVINIX_ASSESSMENT"
    const val DRAVINIX_SPACE = "DRAVINIX_SPACE"
    const val DRAVINIX_CLASS = "DRAVINIX_CLASS"
    const val DRAVINIX_CIRCLE = "DRAVINIX_CIRCLE"
    const val DRAVINIX_AUDIO = "DRAVINIX_AUDIO"
    const val DRAVINIX_BREATHE = "DRAVINIX_BREATHE"
}
