/*
 * Holds the fixed names under which screens and taps are reported to tracking. Each constant's
 * value is the exact string that gets recorded, so renaming a constant changes nothing sent, but
 * editing a value changes the name reported from then on. The constants cover onboarding, the
 * tabs, circles, space and class details, the EAP booking steps and the assess quiz.
 */
package com.dravinix.tracking

object DraviNixScreens {
    const val EXPLORE_TAB_VIEWED = "Explore Tab - Viewed"
    const val ONBOARDING_WELCOME_VIEWED = "Onboarding - Welcome Viewed"
    const val ONBOARDING_ASSESS_COMPARISON_VIEWED = "Onboarding - Comparison Viewed"
    const val MESSAGE_TAB_VIEWED = "Message tab - Viewed"
    const val HOME_TAB_VIEWED = "Home Tab - Viewed"
    const val HOME_CHALLENGE_BUTTON_TAPPED = "Home - Challenge button tapped"
    const val HOME_TAP_RINGS = "Rings - Tapped on home"
    const val CHALLENGE_TAB_VIEWED = "Challenge Tab - Viewed"
    const val CIRCLES_POST_DETAIL_VIEWED = "Circles - Post Detail Viewed"
    const val CIRCLES_CIRCLE_DETAILS_VIEWED = "Circles - Circle Details Viewed"
    const val CIRCLES_PROVIDER_PROFILE_VIEWED = "Circles - Provider Profile Viewed"
    const val ONBOARDING_HEALTH_LIBRARY_SUCCESS = "Onboarding - Health Library Success"
    const val ONBOARDING_CHOOSE_CIRCLE_VIEWED = "Onboarding - Choose Circle Viewed"
    const val ONBOARDING_ASSESS_RESULT_VIEWED = "Onboarding - Assess Result Viewed"
    const val DRAVINIX_SPACES_AGREEMENT_VIEWED = "DraviNix Spaces Agreement Viewed"
    const val ONBOARDING_CONNECT_DEVICE_VIEWED = "Onboarding - Connect device viewed"
    const val EAP_TAB_VIEWED = "EAP Tab - Viewed"
    const val SPACE_DETAIL_VIEWED = "Space Detail - Viewed"
    const val CLASS_DETAIL_VIEWED = "Class Detail - Viewed"

    /** Spaces, Circles */
    const val COMMUNITY_TAB_VIEWED = "Community Tab - Viewed"

    /** Spaces, Explore, EAP Booking*/
    const val EAP_SWIPE_HOW_IT_WORKS      = "EAP - How it works swiped"
    const val EAP_CHOOSE_TOPIC            = "EAP - Choose Topics"
    const val EAP_TAP_TOPIC               = "EAP - Tap on topic"

    /**
     * The booking step names; their values do not always share the constant's wording, as with
     * EAP_FIND_YOUR_PROVIDER, so search by value when matching recorded events.
     */
    const val EAP_FIND_YOUR_PROVIDER              = "EAP - Talk to Therapist Clicked"
    const val EAP_SELECT_DATE_AND_TIME            = "EAP - Select Date and Time"
    const val EAP_CLICK_POLICY_CARD               = "Click Policies Card"
    const val EAP_READ_CANCEL_POLICY              = "EAP - Read policy"
    const val EAP_UNDERSTAND_CANCEL_POLICY        = "EAP - Read policy understood"
    const val EAP_USER_DETAILS                    = "EAP - User details"
    const val EAP_BOOKING_CONFIRMED               = "EAP - Booking confirmed"

    /**
     * Assess names; the value of ASSESS_QUIZ_INTRO_SCREEN carries the EAP prefix rather than
     * Assess, so searching recorded names by the Assess prefix will not find it.
     */
    const val ASSESS_SESSION_SCREEN = "Assess - Session Screen"
    const val ASSESS_QUIZ_INTRO_SCREEN = "EAP - 10 WHO question"
    const val ASSESS_QUIZ_RESULT_SCREEN = "Assess - Quiz Result Screen"

}
