/*
 * Builds the Navigation directions for leaving the request-booking screen: one route carries two
 * nullable slot date strings to the preferred-datetime screen, and the other goes to the success
 * screen with no arguments. Callers obtain directions only through the companion factory
 * functions, and the data class packs its fields into a new Bundle each time arguments is read.
 */
package com.dravinix.eap.presentation.request_booking

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.eap.R

class RequestBookingFragmentDirections private constructor() {
  private data class ActionRequestBookingFragmentToAddPreferredDatetimeFragment(
    public val slotStartDate: String?,
    public val slotEndDate: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_requestBookingFragment_to_addPreferredDatetimeFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // putString accepts null, so a missing slot date is stored as a null entry under its key
        // rather than left out.
        result.putString("slot_start_date", this.slotStartDate)
        result.putString("slot_end_date", this.slotEndDate)
        return result
      }
  }

  public companion object {
    public fun actionRequestBookingFragmentToAddPreferredDatetimeFragment(slotStartDate: String?,
        slotEndDate: String?): NavDirections =
        ActionRequestBookingFragmentToAddPreferredDatetimeFragment(slotStartDate, slotEndDate)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle alongside the action id.
     */
    public fun actionRequestBookingFragmentToRequestBookingSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestBookingFragment_to_requestBookingSuccessFragment)
  }
}
