/*
 * Kinds of completed booking: a requested booking or a normal booking.
 */
package com.dravinix.events

enum class EventBookingCompleteType {
    REQUEST_BOOKING,
    NORMAL_BOOKING
}
