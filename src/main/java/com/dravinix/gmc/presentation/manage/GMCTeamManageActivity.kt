/*
 * Hosts the team management screen, reached through the gmc_team_manage deep link or through
 * start(), which stores an Int extra under the key TAG. The activity sets its layout and adds
 * GMCTeamManageFragment to its container only on first creation.
 */
package com.dravinix.gmc.presentation.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dravinix.gmc.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("gmc_team_manage")
@AndroidEntryPoint
class GMCTeamManageActivity : Hilt_GMCTeamManageActivity() {

    companion object {
        const val TAG: String = "GMCTeamManageActivity"

        fun start(context: Context, data: Int) {
            val intent = Intent(context, GMCTeamManageActivity::class.java)
            intent.putExtra(TAG, data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gmc_team_manage)

        // On recreation, the fragment manager restores the fragment that already exists, so adding
        // it here again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<GMCTeamManageFragment>(R.id.fragment_container_view_gmc_team_manage)
            }
        }
    }
}
