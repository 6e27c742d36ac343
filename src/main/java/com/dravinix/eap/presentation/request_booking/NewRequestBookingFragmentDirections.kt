/*
 * Builds the NavDirections that leave the new-request-booking screen for one of two places. The
 * preferred-datetime screen receives two nullable slot dates, and the success screen receives no
 * arguments.
 */
package com.dravinix.eap.presentation.request_booking

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class NewRequestBookingFragmentDirections private constructor() {
  private data class ActionToAddPreferredDatetimeFragment(
    val slotStartDate: String?,
    val slotEndDate: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_addPreferredDatetimeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null date is still stored, as null, under these snake_case keys, and the target screen
        // must read exactly these names.
        result.putString("slot_start_date", this.slotStartDate)
        result.putString("slot_end_date", this.slotEndDate)
        return result
      }
  }

  companion object {
    fun actionToAddPreferredDatetimeFragment(slotStartDate: String?, slotEndDate: String?):
        NavDirections = ActionToAddPreferredDatetimeFragment(slotStartDate, slotEndDate)

    fun actionToRequestBookingSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_requestBookingSuccessFragment)
  }
}
