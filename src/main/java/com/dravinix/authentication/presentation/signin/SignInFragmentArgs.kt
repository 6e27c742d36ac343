/*
 * Holds the one boolean navigation argument for the sign-in screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException
 * when the key is absent, because the argument has no default value.
 */
package com.dravinix.authentication.presentation.signin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SignInFragmentArgs(
    val isRedirectAuthentication: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRedirectAuthentication", this.isRedirectAuthentication)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isRedirectAuthentication", this.isRedirectAuthentication)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SignInFragmentArgs::class.java.classLoader
            val __isRedirectAuthentication : Boolean
            // The key check is needed because getBoolean returns false for a missing key, and
            // without it an absent argument would look like an explicit false.
            if (bundle.containsKey("isRedirectAuthentication")) {
                __isRedirectAuthentication = bundle.getBoolean("isRedirectAuthentication")
            } else {
                throw IllegalArgumentException("Required argument \"isRedirectAuthentication\" is missing and does not have an android:defaultValue")
            }
            return SignInFragmentArgs(__isRedirectAuthentication)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignInFragmentArgs {
            val __isRedirectAuthentication : Boolean?
            if (savedStateHandle.contains("isRedirectAuthentication")) {
                __isRedirectAuthentication = savedStateHandle["isRedirectAuthentication"]
                // A SavedStateHandle can hold the key with a null value, so finding the key does
                // not guarantee a boolean, and null is rejected separately.
                if (__isRedirectAuthentication == null) {
                    throw IllegalArgumentException("Argument \"isRedirectAuthentication\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isRedirectAuthentication\" is missing and does not have an android:defaultValue")
            }
            // Both failure branches throw, so at this point the nullable local is smart-cast to a
            // non-null Boolean.
            return SignInFragmentArgs(__isRedirectAuthentication)
        }
    }
}
