/*
 * Holds the two navigation arguments for the options screen and converts them to and from a Bundle
 * and a SavedStateHandle under the keys "isLoginAuthentication" and "authType". Both arguments are
 * required. The from methods throw IllegalArgumentException when a key is missing or its value is
 * null, rather than falling back to a default. Writing with toBundle and reading with fromBundle
 * returns an equal object, e.g. (true, "phone") comes back as (true, "phone").
 */
package com.dravinix.authentication.presentation.mfa.options

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthenticationOptionsFragmentArgs(
  val isLoginAuthentication: Boolean,
  val authType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isLoginAuthentication", this.isLoginAuthentication)
    result.putString("authType", this.authType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isLoginAuthentication", this.isLoginAuthentication)
    result.set("authType", this.authType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthenticationOptionsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(AuthenticationOptionsFragmentArgs::class.java.classLoader)
      val __isLoginAuthentication : Boolean
      if (bundle.containsKey("isLoginAuthentication")) {
        // getBoolean would return false for an absent key, so the containsKey check above is what
        // makes a missing value throw instead.
        __isLoginAuthentication = bundle.getBoolean("isLoginAuthentication")
      } else {
        throw IllegalArgumentException("Required argument \"isLoginAuthentication\" is missing and does not have an android:defaultValue")
      }

      val __authType : String?
      if (bundle.containsKey("authType")) {
        __authType = bundle.getString("authType")
        if (__authType == null) {
          throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
      }

      return AuthenticationOptionsFragmentArgs(__isLoginAuthentication, __authType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthenticationOptionsFragmentArgs {
      // Nullable because reading from SavedStateHandle gives a nullable value; a stored null
      // throws rather than becoming false.
      val __isLoginAuthentication : Boolean?
      if (savedStateHandle.contains("isLoginAuthentication")) {
        __isLoginAuthentication = savedStateHandle["isLoginAuthentication"]
        if (__isLoginAuthentication == null) {
          throw IllegalArgumentException("Argument \"isLoginAuthentication\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isLoginAuthentication\" is missing and does not have an android:defaultValue")
      }

      val __authType : String?
      if (savedStateHandle.contains("authType")) {
        __authType = savedStateHandle["authType"]
        if (__authType == null) {
          throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
      }

      return AuthenticationOptionsFragmentArgs(__isLoginAuthentication, __authType)
    }
  }
}
