/*
 * Holds the one boolean argument the remove-phone screen receives and converts it to and from a
 * Bundle or a SavedStateHandle under the key "showRemoveDialog". The key is required and has no
 * default. Both factory methods throw IllegalArgumentException when the key is absent. The handle
 * path also rejects a stored null, because the field cannot hold one.
 */
package com.dravinix.authentication.presentation.mfa.remove

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RemovePhoneNumberFragmentArgs(
  val showRemoveDialog: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showRemoveDialog", this.showRemoveDialog)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showRemoveDialog", this.showRemoveDialog)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RemovePhoneNumberFragmentArgs {
      // Makes the bundle use this class's loader for any values it has to unparcel while being
      // read.
      bundle.setClassLoader(RemovePhoneNumberFragmentArgs::class.java.classLoader)
      val __showRemoveDialog : Boolean
      // The presence check is needed because getBoolean returns false for an absent key, so a
      // missing argument would otherwise read as false.
      if (bundle.containsKey("showRemoveDialog")) {
        __showRemoveDialog = bundle.getBoolean("showRemoveDialog")
      } else {
        throw IllegalArgumentException("Required argument \"showRemoveDialog\" is missing and does not have an android:defaultValue")
      }
      return RemovePhoneNumberFragmentArgs(__showRemoveDialog)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RemovePhoneNumberFragmentArgs {
      val __showRemoveDialog : Boolean?
      if (savedStateHandle.contains("showRemoveDialog")) {
        __showRemoveDialog = savedStateHandle["showRemoveDialog"]
        // A SavedStateHandle is untyped, so the key can exist with a null value. The non-null
        // Boolean field cannot accept it.
        if (__showRemoveDialog == null) {
          throw IllegalArgumentException("Argument \"showRemoveDialog\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showRemoveDialog\" is missing and does not have an android:defaultValue")
      }
      return RemovePhoneNumberFragmentArgs(__showRemoveDialog)
    }
  }
}
