/*
 * Hosts the focus time selection flow and is opened by its deep link path: it shows
 * SelectTimeFocusFragment first and swaps in FocusInfoFragment on request.
 */
package com.dravinix.core.presentation.select_time_focus

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dravinix.core.R
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("session/focus/select_time_focus")
@AndroidEntryPoint
class SelectTimeFocusActivity : Hilt_SelectTimeFocusActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate, including recreation after a configuration change.
        DraviNixTracking.getInstance(this).logEventViewFocusScreen()

        setContentView(R.layout.select_time_focus_activity)
        // After recreation the FragmentManager restores its fragments, so adding only on first
        // creation avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<SelectTimeFocusFragment>(R.id.fragment_container_view_select_time_focus)
            }
        }
    }

    fun navigateFocusInfo(){
        val fragment = FocusInfoFragment()
        supportFragmentManager.commit {
            replace(R.id.fragment_container_view_select_time_focus, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The back stack entry lets back return to the selection fragment.
            addToBackStack(null)
        }
    }
}
