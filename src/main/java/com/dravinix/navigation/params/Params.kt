/*
 * Collects the string keys that screens use to pass arguments, grouped into nested objects by
 * feature. Almost every value repeats its constant's name, so keys in different groups can resolve
 * to the same string. StartingTab is the exception: it holds lowercase words, and STARTING_TAB at
 * the end is the key they go with.
 */
package com.dravinix.navigation.params

object Params {
    /**
     * These two keys carry the horizontal and vertical coordinates of a circular reveal's centre,
     * and each is read as a separate value.
     */
    const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
    const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"
    const val VIDEO_URL = "VIDEO_URL"

    // condition variables to indicate navigations from other screens
    const val FROM_ON_BOARDING = "FROM_ON_BOARDING"
    /**
     * FROM_BENEFITS and FROM_BENEFITS_DESTINATION are different strings, so a lookup for one never
     * matches the other despite the shared prefix.
     */
    const val FROM_BENEFITS = "FROM_BENEFITS"
    const val FROM_BENEFITS_DESTINATION = "FROM_BENEFITS_DESTINATION"

    /**
     * Chat keys keep the KEY_ prefix in both the name and the value, unlike the keys in Quiz or
     * Zoom.
     */
    object Chat {
        const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
        const val KEY_HAS_ACTIVE_TICKET = "KEY_HAS_ACTIVE_TICKET"
        const val KEY_IS_TICKET_CLOSED = "KEY_IS_TICKET_CLOSED"
        const val KEY_IS_THERAPIST = "KEY_IS_THERAPIST"
        const val KEY_DEDICATED_HOTLINE = "KEY_DEDICATED_HOTLINE"
        const val KEY_PROVIDER_NAME = "KEY_PROVIDER_NAME"
        const val KEY_PROVIDER_IMAGE_URL = "KEY_PROVIDER_IMAGE_URL"
    }

    object Quiz {
        const val IS_FEATURED = "IS_FEATURED"
        const val DATA = "DATA"
        const val DATA_ID = "DATA_ID"
        const val DATA_TITLE = "DATA_TITLE"
        const val IS_SKIP_QUIZ_INTRO = "IS_SKIP_QUIZ_INTRO"
    }

    object ProviderProfile {
        const val SELECTED_TOPIC_IDS = "SELECTED_TOPIC_IDS"
    }

    /**
     * This group mixes bare keys such as POST_ID with KEY_-prefixed ones, and each value repeats
     * its name, prefix included.
     */
    object Circle {
        const val CIRCLE_POST_MODEL = "CIRCLE_POST_MODEL"
        const val CIRCLE_COMMENT_CHILD_MODEL = "CIRCLE_COMMENT_CHILD_MODEL"
        const val CIRCLE_COMMENT_MODEL = "CIRCLE_COMMENT_MODEL"
        const val CIRCLE_ID = "CIRCLE_ID"
        const val POST_MODEL = "POST_MODEL"
        const val IS_EDIT = "IS_EDIT"
        const val IS_COMMENT = "IS_COMMENT"
        const val IS_ANON = "IS_ANON"
        const val POST_ID = "POST_ID"
        const val KEY_IS_FOLLOWING = "KEY_IS_FOLLOWING"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_IMAGE_URL = "KEY_IMAGE_URL"
        const val KEY_POSTS_COUNT = "KEY_POSTS_COUNT"
    }

    object GMC {
        const val INTERESTED_COUNT = "INTERESTED_COUNT"
        const val INTERESTED = "INTERESTED"
        const val IS_INDIVIDUAL = "IS_INDIVIDUAL"
        const val IS_FEED_VISIBLE = "IS_FEED_VISIBLE"
        const val IS_STANDINGS_VISIBLE = "IS_STANDINGS_VISIBLE"
        const val IS_STEPS_ALLOWED = "IS_STEPS_ALLOWED"
        const val CAP_STEPS = "CAP_STEPS"
        const val CHALLENGE_DETAILS = "CHALLENGE_DETAILS"
        const val TEAM_DETAILS = "TEAM_DETAILS"
        const val CHALLENGE_NAME = "CHALLENGE_NAME"
        const val IS_INVITE_TO_TEAM = "IS_INVITE_TO_TEAM"
    }

    /**
     * IS_CLASS is a flag key kept apart from CLASS_ID and CLASS_SESSION_ID, and BOOKING_ID sits in
     * the same group.
     */
    object Zoom {
        const val MEETING_NAME = "MEETING_NAME"
        const val MEETING_ID = "MEETING_ID"
        const val ENABLE_DECRYPT = "ENABLE_DECRYPT"
        const val PASSWORD = "PASSWORD"
        const val DISPLAY_NAME = "DISPLAY_NAME"
        const val BOOKING_ID = "BOOKING_ID"
        const val CLASS_ID = "CLASS_ID"
        const val IS_CLASS = "IS_CLASS"
        const val CLASS_SESSION_ID = "CLASS_SESSION_ID"
    }

    object Rings {
        const val KEY_SHOW_RINGS_ON_HOME = "KEY_SHOW_RINGS_ON_HOME"
    }

    /**
     * Unlike its siblings, this object's name is in capitals. Its FROM_HOME value is a different
     * string from StartingTab.HOME, which is lowercase home.
     */
    object ASSESSMENT {
        const val FROM_HOME = "FROM_HOME"
    }

    object MultiFactor {
        /**
         * This holds the same string as FamilySharing.KEY_START_DESTINATION, so one bundle or map
         * can keep only a single value under this key.
         */
        const val KEY_START_DESTINATION = "KEY_START_DESTINATION"
    }

    object FamilySharing {
        const val KEY_FAMILY_SHARING_DATA = "KEY_FAMILY_SHARING_DATA"
        const val KEY_START_DESTINATION = "KEY_START_DESTINATION"
    }

    object Session {
        const val CLOSE_START_ACTIVITY_ON_COMPLETE = "CLOSE_START_ACTIVITY_ON_COMPLETE"
    }

    /**
     * Values are lowercase words rather than copies of the constant names, so checks must compare
     * against these constants and not the names.
     */
    object StartingTab {
        const val HOME = "home"
        const val EXPLORE = "explore"
        const val COMMUNITY = "community"
        const val MESSAGE = "message"
    }

    /**
     * Although it is declared after the nested objects, this is still a top-level constant,
     * reached as Params.STARTING_TAB.
     */
    const val STARTING_TAB = "STARTING_TAB"
}
