package com.dravinix.eap.presentation.home.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Layout managers shared by the care team home's card lists. */
class CareTeamLayoutManager {

    companion object {

        /** Gets the horizontal layout manager of the care team card lists (providers, tutorials,
         * exclusives), which page with a PagerSnapHelper.
         *
         * @param context the context of the list
         * @return a new horizontal LinearLayoutManager
         */
        @JvmStatic
        fun getCommonCareTeamLayoutManager(context: Context) =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
