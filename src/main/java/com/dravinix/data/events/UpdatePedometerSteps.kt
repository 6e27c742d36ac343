/*
 * Carries stepsTaken; callers may omit the flag (false) and syncedSteps (zero).
 */
package com.dravinix.data.events

data class UpdatePedometerSteps(val stepsTaken: Int, val shouldRestartOffset: Boolean = false,
                                val syncedSteps: Int = 0)
