/*
 * Event that carries which main tab route to switch to.
 */
package com.dravinix.events

data class EventCommonSwitchMainTab(val data: EventCommonSwitchMainTabRoute)
