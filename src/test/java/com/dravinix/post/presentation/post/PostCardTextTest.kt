/*
 * Checks two text formatters on a plain Application: TimeAgo.setTimeAgo turning a GMT timestamp
 * into a relative age on a TextView, and PostTagCollection.formatAndHighlight swapping inline tag
 * markup for display names. Both tests read back what a fresh TextView shows.
 */
package com.dravinix.post.presentation.post

import android.app.Application
import android.widget.TextView
import com.dravinix.post.presentation.post.holder.TimeAgo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostCardTextTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The extra 5 s puts each stamp past its whole-minute mark, so minutesAgo(1) is 65 s old and
     * cannot read as under a minute.
     */
    private fun minutesAgo(minutes: Long) = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(System.currentTimeMillis() - minutes * 60_000 - 5_000))

    /**
     * A fresh TextView per call, so no earlier text leaks into the result.
     */
    private fun shown(stamp: String) = TextView(context).also { TimeAgo.setTimeAgo(it, stamp) }.text.toString()

    @Test
    fun thePostTimeCountsInTheLargestWholeUnit() {
        assertEquals("A moment ago", shown(minutesAgo(0)))
        assertEquals("1 min ago", shown(minutesAgo(1)))
        // Counts drop the remainder: 90 minutes reads as 1 hour, and 20 days as 2 weeks.
        assertEquals("1 hour ago", shown(minutesAgo(90)))
        assertEquals("3 days ago", shown(minutesAgo(3 * 1440)))
        assertEquals("2 weeks ago", shown(minutesAgo(20 * 1440)))
        // Stamps that get no age show as given, with "GMT" dropped and the space before it kept.
        assertEquals("Tue, 01 Jan 2030 00:00:00 ", shown("Tue, 01 Jan 2030 00:00:00 GMT"))
        assertEquals("yesterday ", shown("yesterday GMT"))
    }

    @Test
    fun taggedUsersShowByName() {
        val card = TextView(context).apply {
            text = "Thanks @{id:42|anon:false|display_name:Ann} and @{id:7|anon:true|display_name:Sky}"
        }
        PostTagCollection.formatAndHighlight(card)
        // Whitespace is collapsed since formatting can leave extra spaces around a name; anon true
        // or false, the display name shows.
        assertEquals("Thanks Ann and Sky", card.text.toString().replace(Regex("\\s+"), " ").trim())
        // The tag map lives on PostTagCollection itself, keyed by the id as a string.
        assertEquals("Ann", PostTagCollection.mappedTag["42"]?.name)

        card.text = "Tom & Jo <3\nsee @{id:42|anon:false|display_name:Ann}"
        PostTagCollection.formatAndHighlight(card)
        // Ampersand, angle bracket and line break pass through unescaped, and the replaced tag
        // gains a trailing space.
        assertEquals("Tom & Jo <3\nsee Ann ", card.text.toString())
    }
}
