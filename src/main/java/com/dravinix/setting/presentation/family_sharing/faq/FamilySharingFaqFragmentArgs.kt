/*
 * Holds the FAQ screen's two arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Both directions use the same keys, "showButton" and "buttonLabel". A missing
 * key falls back to false or "". A key that is present but holds null is rejected with
 * IllegalArgumentException.
 */
package com.dravinix.setting.presentation.family_sharing.faq

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FamilySharingFaqFragmentArgs(
  val showButton: Boolean = false,
  val buttonLabel: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showButton", this.showButton)
    result.putString("buttonLabel", this.buttonLabel)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showButton", this.showButton)
    result.set("buttonLabel", this.buttonLabel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FamilySharingFaqFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read from it.
      bundle.classLoader = FamilySharingFaqFragmentArgs::class.java.classLoader
      val __showButton : Boolean
      if (bundle.containsKey("showButton")) {
        // The Bundle cannot hold a null boolean, so only a missing key needs a default here.
        __showButton = bundle.getBoolean("showButton")
      } else {
        __showButton = false
      }
      val __buttonLabel : String?
      if (bundle.containsKey("buttonLabel")) {
        __buttonLabel = bundle.getString("buttonLabel")
        // A key that is present but null is treated differently from a missing key: it throws
        // instead of falling back to "".
        if (__buttonLabel == null) {
          throw IllegalArgumentException("Argument \"buttonLabel\" is marked as non-null but was passed a null value.")
        }
      } else {
        __buttonLabel = ""
      }
      return FamilySharingFaqFragmentArgs(__showButton, __buttonLabel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FamilySharingFaqFragmentArgs {
      val __showButton : Boolean?
      if (savedStateHandle.contains("showButton")) {
        // SavedStateHandle can hold null for this key, so null must be checked and rejected before
        // the Boolean is used.
        __showButton = savedStateHandle["showButton"]
        if (__showButton == null) {
          throw IllegalArgumentException("Argument \"showButton\" of type boolean does not support null values")
        }
      } else {
        __showButton = false
      }
      val __buttonLabel : String?
      if (savedStateHandle.contains("buttonLabel")) {
        __buttonLabel = savedStateHandle["buttonLabel"]
        if (__buttonLabel == null) {
          throw IllegalArgumentException("Argument \"buttonLabel\" is marked as non-null but was passed a null value")
        }
      } else {
        __buttonLabel = ""
      }
      return FamilySharingFaqFragmentArgs(__showButton, __buttonLabel)
    }
  }
}
