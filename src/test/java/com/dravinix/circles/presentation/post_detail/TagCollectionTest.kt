/*
 * Checks TagCollection's conversion between the @{...} tag form and the display names shown in an
 * EditText. formatAndHighlight replaces each tag in the editor with its name.
 * convertToInternalTags and removeMissing then rely on the tags it recorded in
 * TagCollection.mappedTag. That map belongs to the object rather than to one editor, so it is
 * cleared after each test.
 */
package com.dravinix.circles.presentation.post_detail

import android.app.Application
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagCollectionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val body = "Thanks @{id:42|anon:false|display_name:Ann} and @{id:7|anon:true|display_name:Sky}"

    @After
    fun forgetTags() = TagCollection.mappedTag.clear()

    /**
     * Collapses whitespace runs to one space and trims, so comparisons ignore the spacing added
     * around names.
     */
    private fun CharSequence.shown() = toString().replace(Regex("\\s+"), " ").trim()

    @Test
    fun aTaggedTextShowsTheNamesAndConvertsBackToItsTags() {
        val editor = EditText(context).apply { setText(body) }
        TagCollection.formatAndHighlight(editor)
        assertEquals("Thanks Ann and Sky", editor.text.shown())
        assertEquals(body, TagCollection.convertToInternalTags(editor.text.shown()))

        editor.setText("Tom & Jo <3\nsee @{id:42|anon:false|display_name:Ann}")
        TagCollection.formatAndHighlight(editor)
        // Other text, including &, < and the line break, is kept as typed, and the replaced name
        // is followed by a space.
        assertEquals("Tom & Jo <3\nsee Ann ", editor.text.toString())
    }

    @Test
    fun aNameDeletedFromTheTextLosesItsTag() {
        val editor = EditText(context).apply { setText(body) }
        TagCollection.formatAndHighlight(editor)

        // Setting the text directly removes Sky. removeMissing reports a change and drops Sky's
        // tag, so converting back restores only Ann's tag, with the trailing space trimmed by
        // shown.
        editor.setText("Thanks Ann and ")
        assertTrue(TagCollection.removeMissing(editor))
        assertEquals(
            "Thanks @{id:42|anon:false|display_name:Ann} and",
            TagCollection.convertToInternalTags(editor.text.shown())
        )
    }
}
