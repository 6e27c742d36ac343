/*
 * Event object that carries which kind of booking has just completed.
 */
package com.dravinix.events

data class EventBookingComplete(val data: EventBookingCompleteType)
