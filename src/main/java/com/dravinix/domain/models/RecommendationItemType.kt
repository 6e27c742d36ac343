/*
 * Pairs each recommendation kind with a string code; BREATHE and BREATHE_HISTORY codes differ only
 * in letter case.
 */
package com.dravinix.domain.models

enum class RecommendationItemType(val value: String) {
    AUDIO("audio"),
    ASSESSMENT("assessment"),
    CLASS("past_class"),
    CLASS_V2("class"),
    BREATHE("breathe"),
    QUESTION("question"),
    CARE_TEAM("no_provider"),
    PROVIDER("with_provider"),
    MEDIA("MEDIA"),
    BREATHE_HISTORY("BREATHE"),
    OTHER(""),
}
