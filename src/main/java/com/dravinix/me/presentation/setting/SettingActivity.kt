/*
 * Hosts the settings screen. start opens it from any Context, onCreate sets the layout and adds a
 * SettingFragment under the tag "settings", and onDestroy looks that fragment up by the same tag
 * to remove it. The tag string must stay identical in both places, or the lookup finds nothing.
 */
package com.dravinix.me.presentation.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dravinix.me.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("settings")
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    companion object {
        const val TAG = "SettingActivity"
        fun start(context: Context) {
            val intentNotification = Intent(context, SettingActivity::class.java)
            context.startActivity(intentNotification)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_activity)
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a second SettingFragment in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<SettingFragment>(R.id.fragment_container_view_setting, "settings")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Get the fragment from the FragmentManager
        val fragment = supportFragmentManager.findFragmentByTag("settings") as? SettingFragment
        // Check if the fragment exists and the FragmentManager can still commit
        if (fragment != null && !supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {

            // Remove the fragment from the FragmentManager
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }
}
