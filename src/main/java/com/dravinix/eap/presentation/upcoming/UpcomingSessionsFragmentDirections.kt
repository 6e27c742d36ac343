/*
 * Builds the navigation action from the upcoming-sessions screen to the booking editor, carrying
 * the booking id under "booking_id". The constructor and the action class are private, so the
 * companion factory is the only way to get one.
 */
package com.dravinix.eap.presentation.upcoming

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class UpcomingSessionsFragmentDirections private constructor() {
    private data class ActionToEditBookingFragment(
        val bookingId: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_editBookingFragment

        /**
         * The Bundle is rebuilt on every read, so callers never share an instance.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("booking_id", this.bookingId)
            return result
        }
    }

    companion object {
        fun actionToEditBookingFragment(bookingId: Int = 0): NavDirections =
                ActionToEditBookingFragment(bookingId)
    }
}
