/*
 * Supplies the navigation directions for this screen: one action to the date-and-time slot screen
 * that carries a therapist id, and one action to the therapist profile that takes no arguments.
 */
package com.dravinix.eap.presentation.select_therapist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.eap.R

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class SelectTherapistFragmentDirections private constructor() {
  private data class ActionSelectTherapistFragmentToSelectDatetimeSlotFragment(
    public val therapistId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selectTherapistFragment_to_selectDatetimeSlotFragment

    /**
     * Builds a new Bundle on each read. The receiving screen reads the "therapistId" key, which is
     * 0 when the factory argument is left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        return result
      }
  }

  public companion object {
    public fun actionSelectTherapistFragmentToSelectDatetimeSlotFragment(therapistId: Int = 0):
        NavDirections =
        ActionSelectTherapistFragmentToSelectDatetimeSlotFragment(therapistId)

    public fun actionToTherapistProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_therapistProfileFragment)
  }
}
