/*
 * Holds a title, description, background value and breathe type for one breathe level.
 */
package com.dravinix.core.presentation.breathe

class BreatheLevel (
    val title: String,
    val description: String,
    val background: Int,
    val breatheType: Int
)
