package com.dravinix.circles.presentation.post.creator

import android.text.SpanWatcher
import android.text.Spannable
import android.widget.EditText

/**
 * A custom [SpanWatcher] implementation that watches for span changes (added/removed)
 * in an [EditText].
 * It is used to detect and manage tagged users within the text.
 */
class TagSpanWatcher internal constructor(editText: EditText, activity: AddPostActivity) : SpanWatcher {
    private val editText: EditText
    private val activity: AddPostActivity
    /**
     * Both fields are overwritten on every span event and hold the text computed last.
     */
    var trimmed: String = ""
    var slicedOnIndex: String = ""

    /**
     * Called when a span is added to the text.
     * This method checks if `@` is typed for tagging users and updates the view model
     * to initiate user search accordingly.
     *
     * @param textValue The text buffer that changed.
     * @param what The object added.
     * @param start The start of the changed text.
     * @param end The end of the changed text.
     */
    override fun onSpanAdded(textValue: Spannable, what: Any, start: Int, end: Int) {
        // The caret must be after at least one character and within the text, so the prefix slice
        // below stays in range.
        if (editText.text.isNotEmpty() && editText.text.isNotEmpty() && editText.selectionStart != 0 && editText.selectionStart <= editText.text.length) {
            slicedOnIndex =
                editText.text.subSequence(0, editText.selectionStart).toString()
            // Takes the last space-separated word before the caret. For "hi @ann" with the caret
            // at the end, this gives "@ann". Text with no space is taken whole.
            trimmed = slicedOnIndex.substringAfterLast(" ")
            if (trimmed.isNotEmpty() && trimmed.startsWith("@")) {
                val s = if (trimmed.startsWith("@")) {
                    // Drops the leading "@", so the query is "ann". A lone "@" searches with an
                    // empty string.
                    trimmed.substring(1)
                } else trimmed
                activity.viewModel.updateIsTagging(true)
                activity.viewModel.searchUsers(s.trim())
            } else {
                // A word that does not start with "@" ends tagging mode.
                activity.viewModel.updateIsTagging(false)
            }
        } else {
            // An empty field or a caret at position 0 also ends tagging mode.
            activity.viewModel.updateIsTagging(false)
        }
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        // Implementation not needed for current functionality.
    }

    /**
     * Called when a span is removed from the text.
     * This method also checks for `@` mentions to manage tagging state.
     *
     * @param textValue The text buffer that changed.
     * @param what The object removed.
     * @param start The start of the changed text.
     * @param end The end of the changed text.
     */
    override fun onSpanRemoved(textValue: Spannable, what: Any, start: Int, end: Int) {
        // Same check as onSpanAdded, so removing a span also re-evaluates the word at the caret.
        if (editText.text.isNotEmpty() && editText.text.isNotEmpty() && editText.selectionStart != 0 && editText.selectionStart <= editText.text.length) {
            slicedOnIndex = editText.text.subSequence(0, editText.selectionStart).toString()
            trimmed = slicedOnIndex.substringAfterLast(" ")
            slicedOnIndex = editText.text.subSequence(0, editText.selectionStart).toString()
            trimmed = slicedOnIndex.substringAfterLast(" ")
            if (trimmed.isNotEmpty() && trimmed.startsWith("@")) {
                val s = if (trimmed.startsWith("@")) trimmed.substring(1) else trimmed
                activity.viewModel.updateIsTagging(true)
                activity.viewModel.searchUsers(s.trim())
            } else {
                activity.viewModel.updateIsTagging(false)
            }
        } else {
            activity.viewModel.updateIsTagging(false)
        }
    }

    /**
     * Initializes a new instance of [TagSpanWatcher].
     *
     * @param editText The [EditText] instance being watched.
     * @param activity The [AddPostActivity] instance to interact with its ViewModel.
     */
    init {
        this.editText = editText
        this.activity = activity
    }
}
