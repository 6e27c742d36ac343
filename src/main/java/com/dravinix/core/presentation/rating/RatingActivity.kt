/*
 * Hosts the rating screen, opened by a deep link with a session mode, by placing RatingFragment in
 * its container.
 */
package com.dravinix.core.presentation.rating

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dravinix.core.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("session/rating?sessionMode={session_mode}")
@AndroidEntryPoint
class RatingActivity : Hilt_RatingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rating_activity)

        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<RatingFragment>(R.id.fragment_container_view_rating)
            }
        }
    }
}
