/*
 * Refresh reasons for GMC main: leaving a team or a plain refresh.
 */
package com.dravinix.events

enum class EventRefreshGMCMainType {
    LEAVE_TEAM,
    REFRESH_GMC_MAIN
}
