/*
 * Plain labelled integer entry whose id defaults to zero; unlike its neighbours it is not
 * serializable.
 */
package com.dravinix.domain.models

data class WellbeingBreakdown(
    val id: Int = 0,
    val label: String,
    val value: Int
)
