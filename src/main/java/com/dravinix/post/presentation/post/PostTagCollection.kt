package com.dravinix.post.presentation.post

import android.widget.TextView
import androidx.core.text.HtmlCompat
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
            var content: CharSequence = text
            // Each pass takes the last tag, from the final "@{id:" to the '}' that closes it, so
            // tags are replaced from right to left until none remain.
            while (content.contains("@{id:")) {
                // get the tag
                val tag = content.subSequence(
                    content.lastIndexOf("@{id:"),
                    content.indexOf('}', content.lastIndexOf("@{id:")) + 1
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
                // replace the text that contain tag with html formatted text that displays the name of the mentioned user
                val updatedText = content.toString().replace("\n", "<br>").replace(tag, highlightText(name))
                content = updatedText
                // The view is reset on every pass. content keeps the unparsed HTML string so later
                // passes search that text.
                this.text = HtmlCompat.fromHtml(updatedText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }

        // return the html formatted text - default blue
        private fun highlightText(content: String) = "<font color='#4886F7'>$content</font>"
                .let { "$it " }
    }

}
