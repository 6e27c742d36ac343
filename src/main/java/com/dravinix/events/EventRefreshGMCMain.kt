/*
 * Event that carries the reason to refresh the GMC main screen.
 */
package com.dravinix.events

data class EventRefreshGMCMain(val type: EventRefreshGMCMainType)
