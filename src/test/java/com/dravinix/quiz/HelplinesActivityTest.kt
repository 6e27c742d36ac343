/*
 * Opens the helplines screen by its link for a signed-in user and lays out its list. It then taps
 * the row at position 8 and checks that row's number reaches the clipboard.
 */
package com.dravinix.quiz

import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.quiz.presentation.helplines.HelplineHolder
import com.dravinix.testing.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The helplines screen, opened by its link: a tapped country's number is copied. */
@RunWith(RobolectricTestRunner::class)
class HelplinesActivityTest : AppScreens() {

    @Test
    fun tappingACountrysHelplineCopiesItsNumber() {
        signIn()
        val activity = open("helpline")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        // A 20,000 px tall layout binds all 12 rows, so findViewHolderForAdapterPosition(8)
        // returns a holder rather than null.
        list.layout(0, 0, 1080, 20_000)
        assertEquals(12, list.adapter!!.itemCount)

        (list.findViewHolderForAdapterPosition(8) as HelplineHolder).binding.container.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item holds the number of the tapped row, as the screen formats it.
        assertEquals("1800 221 444", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
