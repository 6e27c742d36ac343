/*
 * Enables btnPost only while the editor, read through the binding rather than s, holds
 * non-whitespace text. It re-checks on every change: "  " disables it, " a" enables it.
 */
package com.dravinix.circles.presentation.post_detail.comment_edit

import android.text.Editable
import android.text.TextWatcher
import com.dravinix.circles.databinding.ActivityCommentReplyEditBinding

class SendButtonStateWatcher(private val binding: ActivityCommentReplyEditBinding) : TextWatcher
{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // trim drops spaces and newlines, so a comment of only blank lines cannot be posted.
        if (binding.etCommentReply.text.toString().trim().isNotEmpty()) {
            binding.btnPost.isEnabled = true
        } else {
            binding.btnPost.isEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
