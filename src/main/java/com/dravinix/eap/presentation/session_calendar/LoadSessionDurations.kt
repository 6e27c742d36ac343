/*
 * A nonzero fixed duration from the view model hides duration selection and is stored in the int
 * ref; zero leaves that ref untouched.
 */
package com.dravinix.eap.presentation.session_calendar

import kotlin.jvm.internal.Ref

internal suspend fun SessionCalendarFragment.loadSessionDurations(
    isHideDurationSelection: Ref.BooleanRef,
    fixedSessionDuration: Ref.IntRef
) {
    isHideDurationSelection.element = viewModel.getFixedSessionDuration() != 0
    if (isHideDurationSelection.element) {
        fixedSessionDuration.element = viewModel.getFixedSessionDuration()
    }
}
