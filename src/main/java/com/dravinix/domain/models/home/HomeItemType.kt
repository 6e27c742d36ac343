/*
 * Pairs each home item kind with a content-type string; the strings for SELECT_GOAL and
 * ASSESSMENT_STEPS differ from their names.
 */
package com.dravinix.domain.models.home

enum class HomeItemType(val contentType: String) {

    NO_PROVIDER("no_provider"),
    WITH_PROVIDER("with_provider"),
    BREATHE("breathe"),
    AUDIO("audio"),
    DAILY_MOOD("daily_mood"),
    CHALLENGE("challenge"),
    ASSESSMENT("assessment"),
    CLASS("class"),
    SPACE("space"),
    SELECT_GOAL("select_goals"),
    ASSESSMENT_STEPS("onboarding"),
    /**
     * OTHERS carries an empty string.
     */
    OTHERS("");
}
