/*
 * Renders SubtitlesAdapter in a RecyclerView at a fixed 600 by 2000 size so that all three rows
 * are bound, then reads which rows show their check image. The stored language passed to the
 * adapter is matched against the subtitles' languages. With a language that is absent from the
 * list, only row 0 is checked.
 */
package com.dravinix.media.player

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.SubtitleModel
import com.dravinix.media.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The subtitle list marks the first row when the stored language is not among its languages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubtitlesAdapterTest {
    private val subtitles = listOf(SubtitleModel("", "", "Off"), SubtitleModel("en", "u1", "English"), SubtitleModel("fr", "u2", "French"))

    private fun show(selected: String): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set before any rows are inflated so that the row layout's theme attributes
        // resolve.
        context.setTheme(R.style.BottomSheetDialogTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = SubtitlesAdapter(selected) {}.apply { submitList(subtitles) }
        FrameLayout(context).addView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 2000)
        // Idling the main looper runs any pending main-thread work before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /**
     * Only positions 0 to 2 are checked, one for each subtitle. A row without a bound view holder
     * throws through the !! operator.
     */
    private fun checked(list: RecyclerView) = (0 until 3).filter {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.checkImageView).visibility == View.VISIBLE
    }

    @Test
    fun aStoredLanguageMissingFromTheListMarksTheFirstRow() {
        assertEquals(listOf(0), checked(show("de")))
    }
}
