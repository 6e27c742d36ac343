/*
 * Posts today's rings result to the home view model without device sync details, using the first
 * daily ring entry, or a default DailyRingModel when the list is null or empty.
 */
package com.dravinix.home

import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.rings.RingsModel

internal class TodayRingsFallback(
    private val viewModel: HomeViewModel,
    private val ringsResult: RingsModel,
    private val isForegroundSync: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        viewModel._state.postValue(
            HomeViewState.RingsDataSuccess(
                data = ringsResult.ringsData?.firstOrNull() ?: DailyRingModel(),
                isForegroundSync = isForegroundSync,
                isStepsConnected = ringsResult.isStepsConnected,
            ),
        )
    }
}
