/*
 * Applies the same rule as SendButtonStateWatcher: btnPost is enabled exactly when the editor
 * text, trimmed, is non-empty. This check runs in onTextChanged, with text taken from the binding.
 */
package com.dravinix.circles.presentation.post_detail.comment_edit

import android.text.Editable
import android.text.TextWatcher
import com.dravinix.circles.databinding.ActivityCommentReplyEditBinding

class SendButtonTextWatcher(private val binding: ActivityCommentReplyEditBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Example: "\n" leaves the button disabled, "@ann" enables it.
        if (binding.etCommentReply.text.toString().trim().isNotEmpty()) {
            binding.btnPost.isEnabled = true
        } else {
            binding.btnPost.isEnabled = false
        }

    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
