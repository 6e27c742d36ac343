/*
 * Hosts the spaces tutorial screen: it sets a layout with a fragment container and places one
 * TutorialFragment in it, and the annotation registers the screen under the deep link key
 * spaces_tutorial.
 */
package com.dravinix.spaces.main.tutorial

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.spaces.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@AppDeepLink(value = ["spaces_tutorial"])
class TutorialActivity : Hilt_TutorialActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        // Only on first creation; after a configuration change the fragment manager restores the
        // fragment itself, so adding it here again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<TutorialFragment>(R.id.fragment_container_tutorial)
            }
        }
    }
}
