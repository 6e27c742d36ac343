/*
 * Wraps one DailyRingModel in a data class with generated equality and copy.
 */
package com.dravinix.data.events

import com.dravinix.domain.models.rings.DailyRingModel

data class PedometerForegroundFetched(val data: DailyRingModel)
