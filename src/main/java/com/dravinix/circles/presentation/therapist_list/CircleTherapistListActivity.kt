/*
 * Hosts the circle therapist list screen. The companion's start method launches this activity from
 * any Context. onCreate sets a layout whose container receives a CircleTherapistListFragment, and
 * that fragment does all loading and display.
 */
package com.dravinix.circles.presentation.therapist_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.dravinix.circles.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CircleTherapistListActivity : Hilt_CircleTherapistListActivity() {

    companion object {
        const val TAG = "CircleTherapistListActivity"

        fun start(context: Context) {
            val starter = Intent(context, CircleTherapistListActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.circle_therapist_list_activity)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, so adding it again would put a second copy in the
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(
                    R.id.fragment_container_view_circle_therapist_list,
                    CircleTherapistListFragment::class.java,
                    null,
                    null
                )
            }
        }
    }
}
