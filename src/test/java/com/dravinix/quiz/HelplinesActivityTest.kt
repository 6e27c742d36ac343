package com.dravinix.quiz

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.quiz.presentation.helplines.HelplineHolder
import com.dravinix.quiz.presentation.helplines.HelplinesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelplinesActivityTest {

    @Test
    fun tappingACountrysHelplineCopiesItsNumber() {
        val activity = Robolectric.buildActivity(HelplinesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20_000)
        assertEquals(12, list.adapter!!.itemCount)

        (list.findViewHolderForAdapterPosition(8) as HelplineHolder).binding.container.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1800 221 444", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
