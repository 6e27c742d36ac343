/*
 * Builds the navigation actions that lead out of the topic-selection screen. Each companion
 * factory returns a NavDirections whose action id picks the destination and whose arguments carry
 * the values. The two parameterless actions use ActionOnlyNavDirections, while the two private
 * data classes build their Bundle from their fields.
 */
package com.dravinix.eap.presentation.select_topics

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.eap.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class SelectTopicsFragmentDirections private constructor() {
  private data class ActionSelectTopicsFragmentToSelectDatetimeSlotFragment(
    val therapistId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectTopicsFragment_to_selectDatetimeSlotFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not change the
     * directions object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        return result
      }
  }

  private data class ActionToSessionCalendarFragment(
    val therapistId: Int = 0,
    val isReschedule: Boolean = false,
    val bookingId: Int = 0,
    val enableMultipleBookings: Boolean = false,
    val currentDuration: Int = 0,
    val topics: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_sessionCalendarFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putBoolean("isReschedule", this.isReschedule)
        // Keys mix camelCase and snake_case, so the receiving side must read these exact strings:
        // bookingId is stored under "booking_id", not "bookingId".
        result.putInt("booking_id", this.bookingId)
        result.putBoolean("enable_multiple_bookings", this.enableMultipleBookings)
        result.putInt("current_duration", this.currentDuration)
        // topics is a String whose default is "0", not empty.
        result.putString("topics", this.topics)
        return result
      }
  }

  companion object {
    public fun actionSelectTopicsFragmentToSelectTherapistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectTopicsFragment_to_selectTherapistFragment)

    public fun actionSelectTopicsFragmentToSelectDatetimeSlotFragment(therapistId: Int = 0):
        NavDirections = ActionSelectTopicsFragmentToSelectDatetimeSlotFragment(therapistId)

    public
        fun actionToSessionCalendarFragment(
        therapistId: Int = 0,
        isReschedule: Boolean = false,
        bookingId: Int = 0,
        enableMultipleBookings: Boolean = false,
        currentDuration: Int = 0,
        topics: String = "0"
    ): NavDirections =
        ActionToSessionCalendarFragment(therapistId, isReschedule, bookingId,
            enableMultipleBookings, currentDuration, topics)

    public fun actionToProviderListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_providerListingFragment)
  }
}
