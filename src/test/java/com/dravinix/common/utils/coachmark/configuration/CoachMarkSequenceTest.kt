package com.dravinix.common.utils.coachmark.configuration

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoachMarkSequenceTest {

    @Test
    fun eachTapMovesToTheNextItemAndTheLastOneClosesTheOverlay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val first = View(activity).also { root.addView(it) }
        val second = View(activity).also { root.addView(it) }

        val sequence = CoachMarkSequence(activity).apply {
            setSequenceConfig(CoachMarkConfig(activity).apply { showCoachMarkToolTip(true) })
            addItem(first, "first")
            addItem(second, "second")
        }
        sequence.start(root)
        val overlay = root.getChildAt(2)
        assertEquals("first", overlay.contentDescription)

        overlay.performClick()
        assertEquals("second", overlay.contentDescription)
        overlay.performClick()
        assertEquals(2, root.childCount)
    }
}
