package com.dravinix.circles.presentation.post_detail

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Takes TagCollection's pre-edit snapshot: the trimmed length and the cursor, which refreshTags
 * compares against and restores after an edit.
 */
class DoBeforeTextChangedWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        TagCollection.previousLength = s.toString().trim().length
        TagCollection.previousSelection = editText.selectionStart
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
