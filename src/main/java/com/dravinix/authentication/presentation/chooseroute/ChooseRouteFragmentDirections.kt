/*
 * Builds the navigation actions that lead from the choose-route screen to group code entry, single
 * sign-on, sign-up and sign-in. Each companion factory returns a NavDirections. Actions without
 * arguments use ActionOnlyNavDirections holding just the action id. The single sign-on and sign-up
 * actions are private data classes that pack their fields into a new Bundle, under fixed keys,
 * each time arguments is read.
 */
package com.dravinix.authentication.presentation.chooseroute

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.authentication.R
import com.dravinix.domain.models.OrganizationModel
import java.io.Serializable

public class ChooseRouteFragmentDirections private constructor() {
  private data class ActionChooseRouteFragmentToSignUpFragment(
    public val organizationModel: OrganizationModel?,
    public val groupCode: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseRouteFragment_to_signUpFragment

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses how to store the organization model by checking its class at run time;
        // Parcelable is tried first, so a type implementing both is stored as a parcel, and a null
        // model is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
          result.putParcelable("organizationModel", this.organizationModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
          result.putSerializable("organizationModel", this.organizationModel as Serializable?)
        } else {
          // Reached only when the model type is neither; the exception surfaces when arguments is
          // read, not when the directions object is created.
          throw UnsupportedOperationException(OrganizationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("groupCode", this.groupCode)
        return result
      }
  }

  private data class ActionChooseRouteFragmentToSingleSignOnFragment(
    public val fromSignIn: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseRouteFragment_to_singleSignOnFragment

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSignIn", this.fromSignIn)
        return result
      }
  }

  public companion object {
    public fun actionChooseRouteFragmentToEnterGroupCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRouteFragment_to_enterGroupCodeFragment)

    public fun actionChooseRouteFragmentToSingleSignOnFragment(fromSignIn: Boolean):
        NavDirections = ActionChooseRouteFragmentToSingleSignOnFragment(fromSignIn)

    public fun actionChooseRouteFragmentToSignUpFragment(organizationModel: OrganizationModel?,
        groupCode: String?): NavDirections = ActionChooseRouteFragmentToSignUpFragment(organizationModel,
        groupCode)

    public fun actionChooseRouteFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRouteFragment_to_signInFragment)
  }
}
