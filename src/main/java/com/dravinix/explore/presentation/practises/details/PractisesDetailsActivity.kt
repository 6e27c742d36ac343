/*
 * Hosts the practise details screen: it reads the category and a practise id from the launching
 * intent into read-only properties and attaches the details fragment to its container once.
 */
package com.dravinix.explore.presentation.practises.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.dravinix.domain.models.CategoryModel
import com.dravinix.explore.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("practise_details")
@AndroidEntryPoint
class PractisesDetailsActivity : Hilt_PractisesDetailsActivity() {
    companion object {
        const val TAG = "PractisesDetailsActivity"
        const val PRACTICE_ID = "practiseId"

        /**
         * Puts the category under the TAG key only, so an activity launched this way has no
         * PRACTICE_ID extra and reads practiseId as the default 0.
         */
        fun start(context: Context, data: CategoryModel) {
            context.startActivity(Intent(context, PractisesDetailsActivity::class.java).apply {
                putExtra(TAG, data)
            })
        }
    }

    var data: CategoryModel? = null
        private set
    var practiseId: Int? = null
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.practises_details_activity)
        data = intent.getParcelableExtra(TAG)
        practiseId = intent.getIntExtra(PRACTICE_ID, 0)
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, PractisesDetailsFragment::class.java, null, null)
            }
        }
    }
}
