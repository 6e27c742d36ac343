/*
 * Builds the navigation action from the edit-booking screen to the session calendar screen. The
 * companion factory wraps its values in a private NavDirections data class, whose arguments Bundle
 * is rebuilt on each read.
 */
package com.dravinix.eap.presentation.edit_booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.eap.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class NewEditBookingFragmentDirections private constructor() {
    private data class ActionToSessionCalendarFragment(
        val therapistId: Int = 0,
        val isReschedule: Boolean = false,
        val bookingId: Int = 0,
        val enableMultipleBookings: Boolean = false,
        val currentDuration: Int = 0,
        val topics: String = "0"
    ) : NavDirections {
        /**
         * The action id tells the navigation controller which destination to open.
         */
        override val actionId: Int = R.id.action_to_sessionCalendarFragment

        /**
         * Keys mix camelCase and snake_case, so the receiving screen must read exactly these
         * names. The booking id goes under "booking_id", the same key NewEditBookingFragmentArgs
         * uses.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("therapistId", this.therapistId)
                result.putBoolean("isReschedule", this.isReschedule)
                result.putInt("booking_id", this.bookingId)
                result.putBoolean("enable_multiple_bookings", this.enableMultipleBookings)
                result.putInt("current_duration", this.currentDuration)
                result.putString("topics", this.topics)
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default, so callers can name only what they need. The topics
         * default is the string "0".
         */
        fun actionToSessionCalendarFragment(
            therapistId: Int = 0,
            isReschedule: Boolean = false,
            bookingId: Int = 0,
            enableMultipleBookings: Boolean = false,
            currentDuration: Int = 0,
            topics: String = "0"
        ): NavDirections = ActionToSessionCalendarFragment(therapistId, isReschedule, bookingId,
                enableMultipleBookings, currentDuration, topics)
    }
}
