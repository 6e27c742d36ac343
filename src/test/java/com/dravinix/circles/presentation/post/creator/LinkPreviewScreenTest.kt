/*
 * Checks the post composer's link preview end to end. A MockWebServer on the loopback address
 * serves one HTML page. The signed-in user, with posting enabled and following circle 2, opens
 * that circle and taps its button to write a post. She then enters the page's URL in the link
 * dialog. The preview must take its title from og:title rather than the title element, and its
 * description from the description meta tag.
 */
package com.dravinix.circles.presentation.post.creator

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.app.AlertDialog
import com.dravinix.circles.R
import com.dravinix.circles.presentation.circle.CircleActivity
import com.dravinix.foundation.manager.UserManager
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A link added to a post in the composer shows the linked page's preview, in the app. */
@RunWith(RobolectricTestRunner::class)
class LinkPreviewScreenTest : AppScreens() {
    @Test
    fun anAddedLinkShowsThePagesTitleAndDescription() {
        val site = MockWebServer().apply {
            // Only one response is queued, so the page can be served once. The title element and
            // og:title differ, so the assertion shows which one the preview uses.
            enqueue(MockResponse().setBody("""<html><head><title>Plain title</title><meta property="og:title" content="Walking at lunch">
                <meta name="description" content="Ten minutes outside"></head></html>"""))
            // Port 0 lets the server choose a free port, which is read back into the URL through
            // site.port.
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        signIn()
        runBlocking { UserManager.getInstance(app).setEnablePosting(true) }
        // Adds the signed-in user's id to circle 2's follow set in the server store, creating the
        // set if it is absent. This is done before the circle screen opens, so the circle loads
        // with the follow in place.
        server.store.follows.getOrPut(2) { mutableSetOf() } += server.store.userByEmail("alex@acme.example")!!.id
        val circle = open(Intent(app, CircleActivity::class.java).putExtra(CircleActivity.TAG, 2))
        // The write button shows only after the circle has loaded, so the click waits for it.
        until { circle.findViewById<View>(R.id.fabCircleActivity).isShown }
        circle.findViewById<View>(R.id.fabCircleActivity).performClick()
        val write = open(nextStarted())

        write.findViewById<View>(R.id.btn_link).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_link)!!.setText("http://127.0.0.1:${site.port}/walk")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // findViewById returns null until the preview is shown, so the title view's presence marks
        // that the page was fetched. The server is shut down only after that.
        until { write.findViewById<TextView?>(R.id.tv_preview_link_title) != null }
        site.shutdown()
        assertEquals("Walking at lunch", write.findViewById<TextView>(R.id.tv_preview_link_title).text.toString())
        assertEquals("Ten minutes outside", write.findViewById<TextView>(R.id.tv_preview_link_description).text.toString())
    }
}
