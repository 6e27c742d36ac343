package com.dravinix.post.presentation.post

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.dravinix.domain.models.SearchUserModel

class PostTagCollection {

    companion object {
        /**
         * Shared by every call and every view. A tag id seen again overwrites its earlier entry.
         */
        var mappedTag = HashMap<String, SearchUserModel>()

        // The same helper in call form, PostTagCollection.formatAndHighlight(view), as PostHolder calls it.
        @JvmName("formatAndHighlightOf") fun formatAndHighlight(textView: TextView) = textView.formatAndHighlight()

        // replace each tag with highlight text - default blue
        fun TextView.formatAndHighlight() {
            val content = SpannableStringBuilder(text)
            // Each pass takes the last tag, from the final "@{id:" to the '}' that closes it, so
            // tags are replaced from right to left until none remain.
            while (content.contains("@{id:")) {
                // get the tag
                val start = content.lastIndexOf("@{id:")
                val tag = content.subSequence(
                    start,
                    content.indexOf('}', start) + 1
                ).toString()
                // get the id from the tag
                val id = tag
                    .substringAfterLast("id:")
                    .let { it.substring(0, it.indexOf('|')) }
                // get the display name from the tag
                val name = tag
                    .substringAfterLast("display_name:")
                    .let { it.substring(0, it.lastIndexOf('}')) }
                // map selected mentioned tag with id and data
                mappedTag[id] = SearchUserModel(id, name, internalTag = tag)
                // replace the tag with the highlighted name of the mentioned user - default blue
                // one space follows the name, as in the text around it
                content.replace(start, start + tag.length, if (content.getOrNull(start + tag.length)?.isWhitespace() == true) name else "$name ")
                content.setSpan(ForegroundColorSpan(Color.parseColor("#4886F7")), start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The view is reset on every pass. content keeps the plain text with the tags
                // replaced so far, so later passes search that text.
                this.text = content
            }
        }
    }

}
