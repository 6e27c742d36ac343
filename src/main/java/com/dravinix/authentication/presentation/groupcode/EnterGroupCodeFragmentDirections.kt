/*
 * Builds navigation actions out of the group-code screen: the companion hands out one action that
 * carries an organization and a group code in a Bundle, and one that carries no arguments.
 */
package com.dravinix.authentication.presentation.groupcode

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravinix.authentication.R
import com.dravinix.domain.models.OrganizationModel

import java.io.Serializable

class EnterGroupCodeFragmentDirections private constructor() {
  private data class ActionEnterGroupCodeFragmentToSignUpFragment(
    public val organizationModel: OrganizationModel?,
    public val groupCode: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_enterGroupCodeFragment_to_signUpFragment

    /**
     * Silences the warning on the casts below, which run only after the branch has checked the
     * class.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The choice depends on the declared class of OrganizationModel, not on the instance, so a
        // null organizationModel is still stored under the same key; if the class is neither
        // Parcelable nor Serializable, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
          result.putParcelable("organizationModel", this.organizationModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
          result.putSerializable("organizationModel", this.organizationModel as Serializable?)
        } else {
          throw UnsupportedOperationException(OrganizationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("groupCode", this.groupCode)
        return result
      }
  }

  public companion object {
    public fun actionEnterGroupCodeFragmentToSignUpFragment(organizationModel: OrganizationModel?,
        groupCode: String?): NavDirections = ActionEnterGroupCodeFragmentToSignUpFragment(organizationModel,
        groupCode)

    public fun actionEnterGroupCodeFragmentToSingleSignOnFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterGroupCodeFragment_to_singleSignOnFragment)
  }
}
