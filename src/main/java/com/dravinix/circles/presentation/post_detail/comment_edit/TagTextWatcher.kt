package com.dravinix.circles.presentation.post_detail.comment_edit

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.dravinix.circles.presentation.post_detail.TagCollection

/**
 * After each edit, drops tags whose names were removed from the text. It then attaches a span
 * watcher that drives user search.
 */
class TagTextWatcher(
    private val editText: EditText,
    private val activity: CommentReplyEditActivity,
    private val lifecycleOwner: LifecycleOwner,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        // Remove missing tags from mappedTag list
        if (TagCollection.removeMissing(editText)) {
            TagCollection.refreshTags(editText)
        }

        val spanWatcher = TagSpanWatcher(
            editText,
            activity,
            lifecycleOwner
        )
        // A zero-length span at 0 registers the watcher for span changes on the text. These
        // include caret moves, because Selection is kept as spans. On every edit the previous
        // watcher is replaced by a new one.
        editText.text.getSpans(0, editText.text.length, TagSpanWatcher::class.java)
            .forEach { editText.text.removeSpan(it) }
        editText.text.setSpan(spanWatcher, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    }
}
