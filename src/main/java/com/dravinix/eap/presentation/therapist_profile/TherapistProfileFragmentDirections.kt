/*
 * Defines typed navigation actions that open the datetime-slot screen or the session-calendar
 * screen. Each action turns its values into a Bundle of arguments for the destination. Callers get
 * them only through the companion factories, which return the plain NavDirections interface and
 * keep the data classes private.
 */
package com.dravinix.eap.presentation.therapist_profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class TherapistProfileFragmentDirections private constructor() {
  private data class ActionToSelectDatetimeSlotFragment(
    public val therapistId: Int = 0
  ) : NavDirections {
    /**
     * The NavController uses this resource id to choose the navigation action, and the arguments
     * getter supplies the values.
     */
    public override val actionId: Int = R.id.action_to_selectDatetimeSlotFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings must match the argument names the destination reads. A mismatch there
        // quietly falls back to defaults.
        result.putInt("therapistId", this.therapistId)
        return result
      }
  }

  private data class ActionToSessionCalendarFragment(
    public val therapistId: Int = 0,
    public val isReschedule: Boolean = false,
    public val bookingId: Int = 0,
    public val enableMultipleBookings: Boolean = false,
    public val currentDuration: Int = 0,
    public val topics: String = "0"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_sessionCalendarFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putBoolean("isReschedule", this.isReschedule)
        // Keys in this bundle mix camelCase and snake_case, so each one has to be copied exactly
        // as written.
        result.putInt("booking_id", this.bookingId)
        result.putBoolean("enable_multiple_bookings", this.enableMultipleBookings)
        result.putInt("current_duration", this.currentDuration)
        // The default for topics is the non-empty string "0", so the destination always gets a
        // value even when the caller passes none.
        result.putString("topics", this.topics)
        return result
      }
  }

  public companion object {
    public fun actionToSelectDatetimeSlotFragment(therapistId: Int = 0): NavDirections =
        ActionToSelectDatetimeSlotFragment(therapistId)

    public fun actionToSessionCalendarFragment(
      therapistId: Int = 0,
      isReschedule: Boolean = false,
      bookingId: Int = 0,
      enableMultipleBookings: Boolean = false,
      currentDuration: Int = 0,
      topics: String = "0"
    ): NavDirections = ActionToSessionCalendarFragment(
        therapistId,
        isReschedule,
        bookingId,
        enableMultipleBookings,
        currentDuration,
        topics
    )
  }
}
