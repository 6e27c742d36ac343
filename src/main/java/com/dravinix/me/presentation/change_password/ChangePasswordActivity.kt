/*
 * Hosts the change-password screen: the activity inflates its layout and, on a fresh start, adds
 * ChangePasswordFragment to the fragment container. The companion's start launches it from any
 * Context, and it is also bound to the "me/change_password" deep link.
 */
package com.dravinix.me.presentation.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.dravinix.me.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("me/change_password")
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_password_activity)
        // Skipped on recreation because the fragment manager restores the fragment it already
        // added; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(
                    R.id.fragment_container_view_change_password,
                    ChangePasswordFragment::class.java,
                    null
                )
            }
        }
    }

    companion object {
        const val TAG = "ChangePasswordActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
