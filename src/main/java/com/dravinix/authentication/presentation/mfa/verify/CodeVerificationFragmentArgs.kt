/*
 * Holds the three navigation arguments of the code verification screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same three keys. Each writer and its matching
 * reader form a pair, so changing a key name means changing all four methods. When reading, every
 * key must be present, including "number", although only "number" may hold null. A missing key or
 * a null authType makes the reader throw IllegalArgumentException, so whatever builds the
 * arguments must write all three keys.
 */
package com.dravinix.authentication.presentation.mfa.verify

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CodeVerificationFragmentArgs(
    val isLoginAuthentication: Boolean,
    val authType: String,
    val number: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLoginAuthentication", this.isLoginAuthentication)
        result.putString("authType", this.authType)
        // A null number is still stored under its key, so the containsKey check in fromBundle
        // passes and the null comes back unchanged.
        result.putString("number", this.number)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isLoginAuthentication", this.isLoginAuthentication)
        result.set("authType", this.authType)
        result.set("number", this.number)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeVerificationFragmentArgs {
            // The class loader is set before any read, so parcelled contents are unmarshalled with
            // this class's loader.
            bundle.classLoader = CodeVerificationFragmentArgs::class.java.classLoader
            val __isLoginAuthentication : Boolean
            // getBoolean alone would return false for an absent key, which would hide a missing
            // argument, so the key is checked first.
            if (bundle.containsKey("isLoginAuthentication")) {
                __isLoginAuthentication = bundle.getBoolean("isLoginAuthentication")
            } else {
                throw IllegalArgumentException("Required argument \"isLoginAuthentication\" is missing and does not have an android:defaultValue")
            }
            val __authType : String?
            if (bundle.containsKey("authType")) {
                __authType = bundle.getString("authType")
                // getString gives null for an explicit null and also for a value that is not a
                // String; both are rejected because authType is non-null.
                if (__authType == null) {
                    throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
            }
            val __number : String?
            if (bundle.containsKey("number")) {
                // Here null is accepted as given; only the key's absence is an error.
                __number = bundle.getString("number")
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            return CodeVerificationFragmentArgs(__isLoginAuthentication, __authType, __number)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CodeVerificationFragmentArgs {
            val __isLoginAuthentication : Boolean?
            if (savedStateHandle.contains("isLoginAuthentication")) {
                __isLoginAuthentication = savedStateHandle["isLoginAuthentication"]
                // A SavedStateHandle holds a boxed value that can be null, and the property is a
                // primitive Boolean, so null is refused.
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
            val __number : String?
            if (savedStateHandle.contains("number")) {
                // As in fromBundle, a stored null number is passed through and only a missing key
                // throws.
                __number = savedStateHandle["number"]
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            return CodeVerificationFragmentArgs(__isLoginAuthentication, __authType, __number)
        }
    }
}
