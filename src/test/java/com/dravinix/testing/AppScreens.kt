package com.dravinix.testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.dravinix.app.Host
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of screen tests through the real application and its Dagger component, against the stand-in
 * server (started before the application is made, so everything it builds talks to it).
 */
abstract class AppScreens : OnStubServer() {
    val app get() = RuntimeEnvironment.getApplication()

    /** A user whose session the server opened, stored as sign-in stores it. */
    fun signIn(email: String = "alex@acme.example") = server.signIn(email)

    /**
     * Opens `dravinix://<route>` as the program does (its link screen starts the screen) and returns
     * the screen; the test then runs the looper itself with [until].
     */
    fun open(route: String): Activity {
        val link = Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://$route")).setPackage(app.packageName))
        return shadowOf(app).nextStartedActivity?.let(Host::launch) ?: link
    }

    /** Runs the main looper, its clock too (for delays and debounces), until [done] holds (30 s at most, for a slow machine). */
    fun until(done: () -> Boolean) {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Short steps: a LiveData value posted from a worker is dropped when another is posted
            // before the main looper runs.
            looper.idleFor(java.time.Duration.ofMillis(5))
            Thread.sleep(1)
        }
    }

    /** The view [id] of this screen, once it shows. */
    fun Activity.shown(id: Int): View {
        until { findViewById<View>(id)?.isShown == true }
        return findViewById(id)
    }

    /** Whether all of [view] shows, none of it cut off by its parents or the screen. */
    fun whole(view: View?) = view != null && android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

    /** The main screen [main] comes to the Community tab on its first page, the circles. */
    fun assertOnCommunityCircles(main: Activity) {
        val tab = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(com.dravinix.R.id.nav_view)
        fun page() = main.findViewById<androidx.viewpager2.widget.ViewPager2?>(com.dravinix.R.id.view_pager)?.takeIf { it.isShown }?.currentItem
        until { tab.selectedItemId == com.dravinix.R.id.navigation_community && page() != null }
        org.junit.Assert.assertEquals(com.dravinix.R.id.navigation_community to 0, tab.selectedItemId to page())
    }

    /** The row of this list that shows [text], if one is laid out. */
    fun ViewGroup.rowShowing(text: String): View? = (0 until childCount).map(::getChildAt).firstOrNull { text in Host.texts(it) }

    /**
     * Taps [view] as a finger does: scrolled into sight, then down and up on its window at the
     * point [across] its width and halfway down, so whatever view the window draws there takes it.
     */
    fun tapOn(view: View, across: Float = 0.5f) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width * across
        val y = at[1] + view.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    }
}
