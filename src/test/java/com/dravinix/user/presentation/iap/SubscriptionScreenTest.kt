/*
 * Opens the subscription screen for a signed-in user while no billing products are available. It
 * checks that the screen lists no plans and keeps the subscribe button disabled. It then checks
 * that restore answers with the generic error toast, the screen stays open, and UserManager's user
 * stays unpaid.
 */
package com.dravinix.user.presentation.iap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.foundation.manager.UserManager
import com.dravinix.testing.AppScreens
import com.dravinix.user.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The premium plans screen, opened in the app with no Play store behind it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest : AppScreens() {
    @Test
    fun unpaidTheScreenOffersNothingToBuyAndRestoreFindsNoPurchase() {
        signIn()
        val screen = open("subscription_screen")

        assertEquals(0, screen.findViewById<RecyclerView>(R.id.rv_subscription).adapter!!.itemCount)
        assertFalse(screen.findViewById<View>(R.id.button_subscribe).isEnabled)
        screen.findViewById<View>(R.id.button_restore).performClick()
        // Restore reports back asynchronously, so the test waits for any toast before it compares
        // the text with error_uhOh from the resources module.
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(com.dravinix.resources.R.string.error_uhOh), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        // A restore that finds no purchase must not mark the cached user as paid.
        assertFalse(runBlocking { UserManager.getInstance(app).user.first().isPaidUser })
    }
}
