/*
 * Hosts the circle discovery screen by inflating a layout with a fragment container and adding
 * CirclesDiscoveryFragment to it. The companion's start helper launches the screen from any
 * Context.
 */
package com.dravinix.circles.presentation.discovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravinix.circles.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CirclesDiscoveryActivity: Hilt_CirclesDiscoveryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circles_discovery)
        // Skipped on recreation because the fragment manager restores the existing fragment
        // itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fragment_container_view, CirclesDiscoveryFragment::class.java, null, null)
                .commit()
        }

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CirclesDiscoveryActivity::class.java))
        }

        const val TAG = "CirclesDiscoveryActivity"

    }
}
