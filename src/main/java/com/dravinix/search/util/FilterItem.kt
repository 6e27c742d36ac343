/*
 * Enumerates the search filter options, pairing each display label with an optional drawable
 * resource id for its icon.
 */
package com.dravinix.search.util

import com.dravinix.search.R

enum class   FilterItem(val label: String, val icon: Int?, isChecked: Boolean = false) {
    /**
     * The only entry without an icon, so its icon is null.
     */
    ALL("All", null),
    GUIDED_AUDIO("Guided Audio", R.drawable.shared_ic_guided_audio),
    ASSESSMENT("Assessment", R.drawable.shared_ic_edit),
    CIRCLE("Circle", R.drawable.shared_ic_pound),
    CLASS("Class", R.drawable.ic_play_intro_vid),
    SPACE("Space", R.drawable.shared_ic_camcorder),
    CARE_TEAM("Care Team Provider", R.drawable.shared_ic_flower),
}
