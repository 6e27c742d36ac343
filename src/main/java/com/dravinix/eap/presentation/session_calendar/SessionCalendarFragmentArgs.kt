/*
 * Carries the six navigation arguments of the session calendar screen and converts them to and
 * from a Bundle or a SavedStateHandle. The two writers store each property under a fixed string
 * key, and the two companion readers look up those same keys, so a key renamed in one method must
 * be renamed in all four. A missing key falls back to the same default the constructor declares. A
 * key that is present but holds null makes the reader throw IllegalArgumentException.
 */
package com.dravinix.eap.presentation.session_calendar

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * The defaults here are the values both readers use when a key is absent, so a default changed
 * here must also be changed in fromBundle and fromSavedStateHandle.
 */
data class SessionCalendarFragmentArgs(
    val therapistId: Int = 0,

    val isReschedule: Boolean = false,

    val bookingId: Int = 0,

    val enableMultipleBookings: Boolean = false,

    val currentDuration: Int = 0,

    val topics: String = "0",
) : NavArgs {
    /** Converts this SessionCalendarFragmentArgs instance to a [Bundle] object. */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("therapistId", this.therapistId)
        result.putBoolean("isReschedule", this.isReschedule)
        // Three properties are stored under snake_case keys and the rest under their property
        // names; for example bookingId 42 lands under "booking_id", and fromBundle reads it back
        // only from that key.
        result.putInt("booking_id", this.bookingId)
        result.putBoolean("enable_multiple_bookings", this.enableMultipleBookings)
        result.putInt("current_duration", this.currentDuration)
        // topics is a String whose default is the text "0", not a number; it is written with
        // putString so fromBundle can read it back with getString.
        result.putString("topics", this.topics)
        return result
    }

    /** Converts this SessionCalendarFragmentArgs instance to a [SavedStateHandle] object. */
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so a handle built here and read by fromSavedStateHandle
        // gives back equal arguments.
        val result = SavedStateHandle()
        result.set("therapistId", this.therapistId)
        result.set("isReschedule", this.isReschedule)
        result.set("booking_id", this.bookingId)
        result.set("enable_multiple_bookings", this.enableMultipleBookings)
        result.set("current_duration", this.currentDuration)
        result.set("topics", this.topics)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionCalendarFragmentArgs {
            // The class loader that loaded this class is set on the bundle before any value is
            // read, so values that need unparcelling are resolved with that loader.
            bundle.classLoader = SessionCalendarFragmentArgs::class.java.classLoader
            val __therapistId : Int
            // Each primitive follows the same pattern: an absent key yields the constructor
            // default, and a present key is read with getInt or getBoolean, which return a
            // primitive and so never null.
            if (bundle.containsKey("therapistId")) {
                __therapistId = bundle.getInt("therapistId")
            } else {
                __therapistId = 0
            }
            val __isReschedule : Boolean
            if (bundle.containsKey("isReschedule")) {
                __isReschedule = bundle.getBoolean("isReschedule")
            } else {
                __isReschedule = false
            }
            val __booking_id : Int
            if (bundle.containsKey("booking_id")) {
                __booking_id = bundle.getInt("booking_id")
            } else {
                __booking_id = 0
            }
            val __enable_multiple_bookings : Boolean
            if (bundle.containsKey("enable_multiple_bookings")) {
                __enable_multiple_bookings = bundle.getBoolean("enable_multiple_bookings")
            } else {
                __enable_multiple_bookings = false
            }
            val __current_duration : Int
            if (bundle.containsKey("current_duration")) {
                __current_duration = bundle.getInt("current_duration")
            } else {
                __current_duration = 0
            }
            val __topics : String?
            if (bundle.containsKey("topics")) {
                __topics = bundle.getString("topics")
                // Only topics can come back null from a Bundle: a bundle with no "topics" key
                // gives "0", but one holding "topics" mapped to null throws instead of falling
                // back.
                if (__topics == null) {
                    throw IllegalArgumentException("Argument \"topics\" is marked as non-null but was passed a null value.")
                }
            } else {
                __topics = "0"
            }
            return SessionCalendarFragmentArgs(
                therapistId = __therapistId,
                isReschedule = __isReschedule,
                bookingId = __booking_id,
                enableMultipleBookings = __enable_multiple_bookings,
                currentDuration = __current_duration,
                topics = __topics
            )
        }
        /**
         * Values come out of the handle as nullable boxed types, so unlike fromBundle every
         * argument, primitives included, is checked for a present-but-null entry; for example a
         * handle holding "booking_id" mapped to null throws, while one without that key yields
         * bookingId 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SessionCalendarFragmentArgs {
            val __therapistId : Int?
            if (savedStateHandle.contains("therapistId")) {
                __therapistId = savedStateHandle["therapistId"]
                if (__therapistId == null) {
                    throw IllegalArgumentException("Argument \"therapistId\" of type integer does not support null values")
                }
            } else {
                __therapistId = 0
            }
            val __isReschedule : Boolean?
            if (savedStateHandle.contains("isReschedule")) {
                __isReschedule = savedStateHandle["isReschedule"]
                if (__isReschedule == null) {
                    throw IllegalArgumentException("Argument \"isReschedule\" of type boolean does not support null values")
                }
            } else {
                __isReschedule = false
            }
            val __booking_id : Int?
            if (savedStateHandle.contains("booking_id")) {
                __booking_id = savedStateHandle["booking_id"]
                if (__booking_id == null) {
                    throw IllegalArgumentException("Argument \"booking_id\" of type integer does not support null values")
                }
            } else {
                __booking_id = 0
            }
            val __enable_multiple_bookings : Boolean?
            if (savedStateHandle.contains("enable_multiple_bookings")) {
                __enable_multiple_bookings = savedStateHandle["enable_multiple_bookings"]
                if (__enable_multiple_bookings == null) {
                    throw IllegalArgumentException("Argument \"enable_multiple_bookings\" of type boolean does not support null values")
                }
            } else {
                __enable_multiple_bookings = false
            }
            val __current_duration : Int?
            if (savedStateHandle.contains("current_duration")) {
                __current_duration = savedStateHandle["current_duration"]
                if (__current_duration == null) {
                    throw IllegalArgumentException("Argument \"current_duration\" of type integer does not support null values")
                }
            } else {
                __current_duration = 0
            }
            val __topics : String?
            if (savedStateHandle.contains("topics")) {
                __topics = savedStateHandle["topics"]
                if (__topics == null) {
                    throw IllegalArgumentException("Argument \"topics\" is marked as non-null but was passed a null value")
                }
            } else {
                __topics = "0"
            }
            // All six locals are smart-cast to non-null here, because each branch either assigned
            // a default, assigned a value already checked against null, or threw.
            return SessionCalendarFragmentArgs(
                therapistId = __therapistId,
                isReschedule = __isReschedule,
                bookingId = __booking_id,
                enableMultipleBookings = __enable_multiple_bookings,
                currentDuration = __current_duration,
                topics = __topics
            )
        }
    }
}
