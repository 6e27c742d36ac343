/*
 * Reports another user's post end to end. The test signs in, adds a post by a second seeded user
 * to the StubServer community and opens it in PostDetailActivity. It then takes the three-dot
 * popup's single entry and taps a reason in the ReportFragmentDialog. It waits until the server's
 * post records the report under the reporter's id.
 */
package com.dravinix.post.presentation.report

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import com.dravinix.R
import com.dravinix.app.Host
import com.dravinix.circles.presentation.post_detail.PostDetailActivity
import com.dravinix.stubserver.Post
import com.dravinix.testing.AppScreens
import com.dravinix.testing.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Reporting another member's post from its detail, in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReportFragmentDialogTest : AppScreens() {
    @Test
    fun aReportedPostReachesTheServerWithItsReasonsIssueCode() {
        signIn()
        val alex = server.store.userByEmail("alex@acme.example")!!.id
        val bea = server.store.userByEmail("bea@acme.example")!!.id
        val post = Post(server.community.id(), bea, 2, "Morning walk", null, null, false, server.clock(), emptyList())
        server.community.posts += post
        // The detail screen finds its post through the id passed under PostDetailActivity.TAG.
        val detail = open(Intent(app, PostDetailActivity::class.java).putExtra(PostDetailActivity.TAG, post.id))
        // The detail loads from the server, so the test waits for the post's text before touching
        // the menu.
        until { "Morning walk" in Host.texts(detail.window.decorView) }

        detail.findViewById<View>(R.id.iconThreeDot).performClick()
        // Another's post offers only Report, in the popup menu's own window.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.last()
        // single() also asserts the popup holds exactly one list; position 0 is its only entry.
        popup.allViews.filterIsInstance<ListView>().single().performItemClick(null, 0, 0)
        // The dialog is a child fragment of one of the activity's fragments, so each child manager
        // is searched by the dialog's tag.
        fun reasons() = (detail as FragmentActivity).supportFragmentManager.fragments
            .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("ReportFragmentDialog") }?.view
        until { reasons() != null }
        reasons()!!.findViewById<View>(R.id.harmful).performClick()
        until { alex in post.reports }
        // The reports map goes from reporter id to issue code; the harmful reason sends 3.
        assertEquals(3, post.reports[alex])
    }
}
