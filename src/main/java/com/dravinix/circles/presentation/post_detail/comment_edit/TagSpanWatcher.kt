/*
 * Detects an @-mention at the caret whenever a span is added to or removed from the editor text.
 * Caret moves count, since selection is stored as spans. It takes the text before the caret and
 * keeps what follows the last space. If that starts with @, it turns tagging on and searches
 * users; otherwise it turns tagging off.
 */
package com.dravinix.circles.presentation.post_detail.comment_edit

import android.text.SpanWatcher
import android.text.Spannable
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner

class TagSpanWatcher(
    private val editText: EditText,
    private val activity: CommentReplyEditActivity,
    private val lifecycleOwner: LifecycleOwner,
) : SpanWatcher {

    /**
     * Last computed values: the text before the caret and its final space-separated word.
     */
    var trimmed = ""
    var slicedOnIndex = ""

    override fun onSpanAdded(textValue: Spannable, what: Any, start: Int, end: Int) {
        // A caret at position 0 or beyond the text skips the search and falls through to turning
        // tagging off.
        if (editText.text.length > 0 &&
            editText.text.isNotEmpty() &&
            editText.selectionStart != 0 &&
            editText.selectionStart <= editText.text.length
        ) {
            // Example: text "hi @an" with the caret at 6 gives slicedOnIndex "hi @an", trimmed
            // "@an", and query "an".
            slicedOnIndex = editText.text.subSequence(0, editText.selectionStart).toString()
            trimmed = slicedOnIndex.substringAfterLast(" ")

            if(trimmed.isNotEmpty() && trimmed.startsWith('@')) {
                val query = if (trimmed.startsWith('@')) trimmed.substring(1) else trimmed
                activity.viewModel.updateIsTagging(true)
                // Searches within the post, passing -1 when postId is null.
                activity.viewModel.searchUsers(activity.postId?.toInt() ?: -1, query.trim())
                return
            }
        }

        activity.viewModel.updateIsTagging(false)
    }

    override fun onSpanRemoved(textValue: Spannable, what: Any, start: Int, end: Int) {
        if (editText.text.length > 0 &&
            editText.text.isNotEmpty() &&
            editText.selectionStart != 0 &&
            editText.selectionStart <= editText.text.length
        ) {
            slicedOnIndex = editText.text.subSequence(0, editText.selectionStart).toString()
            trimmed = slicedOnIndex.substringAfterLast(" ")
            slicedOnIndex = editText.text.subSequence(0, editText.selectionStart).toString()
            trimmed = slicedOnIndex.substringAfterLast(" ")
            if(trimmed.isNotEmpty() && trimmed.startsWith('@')) {
                val query = if (trimmed.startsWith('@')) trimmed.substring(1) else trimmed
                activity.viewModel.updateIsTagging(true)
                activity.viewModel.searchUsers(activity.postId?.toInt() ?: -1, query.trim())
                return
            }
        }
        activity.viewModel.updateIsTagging(false)
    }

    /**
     * Span position changes are ignored; only additions and removals trigger the check.
     */
    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) { }
}
