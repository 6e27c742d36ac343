/*
 * Moves the one navigation argument, date, between this class and a Bundle or SavedStateHandle. A
 * missing key gives the empty string, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.dravinix.rings.presentation.posts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostsHistoryFragmentArgs(
    val date: String = ""
) : NavArgs {
    /**
     * fromBundle reads back what this writes, so a default instance goes out as {"date": ""} and
     * comes back equal to PostsHistoryFragmentArgs().
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("date", this.date)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("date", this.date)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostsHistoryFragmentArgs {
            bundle.classLoader = PostsHistoryFragmentArgs::class.java.classLoader
            val __date : String
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date") ?:
                        throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
            } else {
                __date = ""
            }
            return PostsHistoryFragmentArgs(__date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostsHistoryFragmentArgs {
            // The handle's lookup can return null, so this starts as String?. The null check below
            // narrows it to String before the constructor call.
            val __date : String?
            if (savedStateHandle.contains("date")) {
                __date = savedStateHandle["date"]
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                __date = ""
            }
            return PostsHistoryFragmentArgs(__date)
        }
    }
}
