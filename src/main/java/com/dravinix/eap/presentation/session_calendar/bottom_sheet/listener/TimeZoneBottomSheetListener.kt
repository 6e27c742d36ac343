/*
 * Callbacks reporting a chosen time zone name and the sheet's dismissal.
 */
package com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener

interface TimeZoneBottomSheetListener {
    fun onTimeZoneSelected(timezone: String, isInit: Boolean = false)
    fun onTimeZoneSheetDismiss()
}
