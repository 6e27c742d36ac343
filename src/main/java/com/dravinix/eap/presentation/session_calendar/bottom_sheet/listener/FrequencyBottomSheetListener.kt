/*
 * Callbacks for reporting a chosen SessionFrequency or the sheet's dismissal.
 */
package com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener

import com.dravinix.domain.models.eap.SessionFrequency

interface FrequencyBottomSheetListener {
    fun onNextClick(frequency: SessionFrequency)
    fun onDismiss()
}
