/*
 * Holds the two sign-up screen arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys organizationModel and groupCode. The writers store the model as
 * Parcelable or Serializable depending on which interface OrganizationModel implements; the
 * readers require both keys to be present, though either value may be null, so
 * SignUpFragmentArgs(null, "ABC") survives a round trip unchanged.
 */
package com.dravinix.authentication.presentation.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dravinix.domain.models.OrganizationModel
import java.io.Serializable

public data class SignUpFragmentArgs(
  public val organizationModel: OrganizationModel?,
  public val groupCode: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not the value, so a null model still takes the Parcelable
    // branch when the type is Parcelable; Parcelable is tested first, so a type implementing both
    // is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
      result.putParcelable("organizationModel", this.organizationModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
      result.putSerializable("organizationModel", this.organizationModel as Serializable?)
    } else {
      // Reached only when OrganizationModel implements neither interface; since that depends on
      // the type alone, every call then throws.
      throw UnsupportedOperationException(OrganizationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null groupCode is still written, so the key exists and fromBundle accepts it.
    result.putString("groupCode", this.groupCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
      result.set("organizationModel", this.organizationModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
      result.set("organizationModel", this.organizationModel as Serializable?)
    } else {
      throw UnsupportedOperationException(OrganizationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result["groupCode"] = this.groupCode
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
      // Sets the bundle's class loader to this class's loader so parcelled model instances can be
      // unmarshalled.
      bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
      val __organizationModel : OrganizationModel?
      if (bundle.containsKey("organizationModel")) {
        if (Parcelable::class.java.isAssignableFrom(OrganizationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
          // bundle.get returns the stored object whichever way it was written, and the cast
          // accepts null.
          __organizationModel = bundle.get("organizationModel") as OrganizationModel?
        } else {
          throw UnsupportedOperationException(OrganizationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizationModel\" is missing and does not have an android:defaultValue")
      }
      val __groupCode : String?
      if (bundle.containsKey("groupCode")) {
        __groupCode = bundle.getString("groupCode")
      } else {
        throw IllegalArgumentException("Required argument \"groupCode\" is missing and does not have an android:defaultValue")
      }
      return SignUpFragmentArgs(__organizationModel, __groupCode)
    }

    /**
     * Reads the same keys with the same presence rules as fromBundle, but takes values straight
     * from the handle with no class-loader step.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpFragmentArgs {
      val __organizationModel : OrganizationModel?
      if (savedStateHandle.contains("organizationModel")) {
        if (Parcelable::class.java.isAssignableFrom(OrganizationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OrganizationModel::class.java)) {
          __organizationModel = savedStateHandle["organizationModel"]
        } else {
          throw UnsupportedOperationException(OrganizationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizationModel\" is missing and does not have an android:defaultValue")
      }
      val __groupCode : String?
      if (savedStateHandle.contains("groupCode")) {
        __groupCode = savedStateHandle["groupCode"]
      } else {
        throw IllegalArgumentException("Required argument \"groupCode\" is missing and does not have an android:defaultValue")
      }
      return SignUpFragmentArgs(__organizationModel, __groupCode)
    }
  }
}
