package com.dravinix.domain.models.eap

/**
 * Holds an id, an int label and a mutable flag marking whether this entry is selected.
 */
data class SessionFrequency(
    val id : Int = 0,
    val label : Int = 0,
    var isSelected: Boolean = false
)
