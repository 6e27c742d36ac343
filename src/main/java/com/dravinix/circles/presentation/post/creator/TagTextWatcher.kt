/*
 * After every edit of the post text, this reconciles tags through TagCollection and installs a
 * fresh TagSpanWatcher at offset 0. That watcher then runs the tagging checks. The before-change
 * and on-change callbacks do nothing.
 */
package com.dravinix.circles.presentation.post.creator

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText

import com.dravinix.circles.presentation.post_detail.TagCollection

class TagTextWatcher(
    private val editText: EditText,
    private val activity: AddPostActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // refreshTags runs only when removeMissing returns true.
        if (TagCollection.removeMissing(editText)) {
            TagCollection.refreshTags(editText)
        }
        // The zero-width SPAN_MARK_MARK span at 0 replaces the TagSpanWatcher after every edit,
        // so later span changes run the tagging check once.
        editText.text.getSpans(0, editText.text.length, TagSpanWatcher::class.java)
            .forEach { editText.text.removeSpan(it) }
        editText.text.setSpan(
            TagSpanWatcher(editText, activity),
            0,
            0,
            Spanned.SPAN_MARK_MARK

        )
    }
}
