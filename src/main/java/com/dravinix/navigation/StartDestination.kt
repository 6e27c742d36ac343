/*
 * Groups, per flow, enums that name the screen a flow can open on. Params defines a matching
 * KEY_START_DESTINATION key under MultiFactor and under FamilySharing.
 */
package com.dravinix.navigation

object StartDestination {
    enum class FamilySharing {
        SET_UP,
        FAMILY_LIST,
        ACCESS_GRANTED
    }

    enum class EAPBooking {
        EDIT_BOOKING,
        VIEW_BOOKING_REQUEST,
        SELECT_TOPICS,
        BOOKING_CONFIRMATION,
        CALENDAR,
        PROVIDER_LIST,
        NEW_REQUEST_BOOKING,
        BOOKING_CONFIRMED,
        UPCOMING_SESSIONS
    }

    enum class MultiFactor {
        ADD_MOBILE,
        VERIFY_CODE,
        RECOVERY_CODE,
        REMOVE_MOBILE,
        AUTH_SCREEN,
        AUTH_OPTIONS
    }
}
