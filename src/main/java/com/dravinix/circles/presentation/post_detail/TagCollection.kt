/*
 * Moves user mentions in post text between three forms: the stored tag
 * "@{id:…|anon:…|display_name:…}", the plain name in a coloured span, and HTML with the name in a
 * font tag. formatAndHighlight reads stored text into a view and fills the shared mappedTag map.
 * The tagging functions put a chosen user in place of the '@' word being typed.
 * convertToInternalTags uses the same map to turn edited plain text back into stored tags.
 * onEditTextChanged wires an EditText so that each edit records the old length and cursor, prunes
 * and re-highlights tags, and reports the '@' word before the cursor; all of this state is shared
 * through the companion object.
 */
package com.dravinix.circles.presentation.post_detail

import android.graphics.Color
import android.text.Editable
import android.text.SpanWatcher
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dravinix.domain.models.SearchUserModel
import com.dravinix.domain.models.UserModel

class TagCollection {

    companion object {

        /**
         * Trimmed length of the text just before the latest edit, written by the first watcher in
         * onEditTextChanged; refreshTags only rebuilds the text when the current trimmed length
         * differs from it.
         */
        var previousLength: Int = 0
        /**
         * Cursor position before the latest edit, which refreshTags restores after its setText.
         */
        var previousSelection = 0
        /**
         * Tagged users keyed by userId, so tagging the same user twice keeps one entry.
         * formatAndHighlight and applyNameTag add to it, removeMissing prunes it, and
         * re-highlighting and convertToInternalTags read it.
         */
        var mappedTag: HashMap<String, SearchUserModel> =
            HashMap()

        // The same helpers in call form, TagCollection.f(view), as the screens call them.
        @JvmName("formatAndHighlightOf") fun formatAndHighlight(textView: TextView) = textView.formatAndHighlight()
        @JvmName("removeMissingOf") fun removeMissing(editText: EditText) = editText.removeMissing()
        @JvmName("refreshTagsOf") fun refreshTags(editText: EditText) = editText.refreshTags()
        @JvmName("applyUserModelNameTagOf") fun applyUserModelNameTag(textView: TextView, userModel: UserModel) = textView.applyUserModelNameTag(userModel)
        @JvmName("applyNameTagOf") fun applyNameTag(textView: TextView, userModel: SearchUserModel) = textView.applyNameTag(userModel)
        @JvmName("convertToInternalTagsOf") fun convertToInternalTags(text: String) = text.convertToInternalTags()

        fun TextView.formatAndHighlight() {
            val htmlExtractable = SpannableStringBuilder(text)
            // Works from the last tag to the first and searches again after each replacement,
            // stopping once no "@{id:" remains.
            while (htmlExtractable.contains("@{id:")) {
                val linkStartIndex = htmlExtractable.lastIndexOf("@{id:")
                val linkEndIndex = htmlExtractable.indexOf('}', linkStartIndex)
                // Spans from the last "@{id:" to the '}' that closes it. For
                // "@{id:42|anon:false|display_name:Ann}" this yields userId "42" and name "Ann".
                val full = htmlExtractable.subSequence(linkStartIndex, linkEndIndex + 1)
                val internalTag = full.toString()
                // userId is the text between "id:" and "|anon:". The anon value is not copied into
                // the model, though the whole tag is kept as internalTag.
                val id = internalTag.substringAfterLast("id:")
                val userId = id.substring(0, id.lastIndexOf("|anon:"))
                val display_name = internalTag.substringAfterLast("display_name:")
                val name = display_name.substring(0, display_name.lastIndexOf('}'))
                mappedTag[userId] = SearchUserModel(userId, name, internalTag = internalTag)
                // One space follows the name, as in the text around it.
                htmlExtractable.replace(linkStartIndex, linkEndIndex + 1, if (htmlExtractable.getOrNull(linkEndIndex + 1)?.isWhitespace() == true) name else "$name ")
                // The span covers only the name's characters from linkStartIndex, so the added
                // space stays uncoloured. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out
                // of the colour.
                htmlExtractable.setSpan(ForegroundColorSpan(Color.parseColor("#4886F7")), linkStartIndex, linkStartIndex + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The loop keeps working on the plain text in htmlExtractable, so each pass sees
                // the earlier replacements.
                this.text = htmlExtractable
            }
        }

        /**
         * Returns true when the text needs re-highlighting: either a mapped name no longer appears
         * and its entry is dropped, or a kept name never appears followed by a space. With Ann
         * mapped, "hi Ann" keeps Ann and returns true, "hi Ann there" returns false, and "hi Bob"
         * drops Ann and returns true. An empty map returns false.
         */
        fun EditText.removeMissing(): Boolean {
            val filteredMappedtag = HashMap<String, SearchUserModel>()
            var isDirty = false
            var isInvalid = false
            mappedTag.map {
                // This is a plain substring test, so a name also counts when it sits inside a
                // longer word.
                if (this.text.toString().contains(it.value.name)) {
                    filteredMappedtag[it.key] = it.value
                    if (!this.text.toString().contains(it.value.name + " "))
                        isInvalid = true
                } else isDirty = true
            }
            // The shared map is replaced by the kept entries, so dropped users are gone for every
            // later call.
            mappedTag = filteredMappedtag

            return isDirty || isInvalid
        }

        /**
         * Rebuilds the text as HTML, wrapping mapped names in the highlight font tag, then sets it
         * back and restores the cursor. Escaping comes first so that a typed '<' or '&' is not
         * read as markup.
         */
        fun EditText.refreshTags() {
            var htmlExtractable = this.text.toString().escapeHtmlText()
            if (htmlExtractable.isNotBlank()) {
                mappedTag.entries.forEach {
                    // The test needs "name " somewhere in the text, but the replace then wraps
                    // every occurrence of the escaped name.
                    if (this.text.toString().contains(it.value.name + " "))
                        htmlExtractable = htmlExtractable.replace(
                            it.value.name.escapeHtmlText(), it.value.name.highlightText()
                        )
                }
                // setText runs the onEditTextChanged watchers again, and the first watcher then
                // stores the length of the text being replaced. So when the rebuilt text has the
                // same trimmed length, a nested refreshTags skips setText and the round ends.
                if (previousLength != this.text.trim().length) {
                    this.setText(
                        HtmlCompat.fromHtml(
                            htmlExtractable, HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                    // Only a cursor within 1..text.length is restored, because setSelection throws
                    // for a position past the end of the new text.
                    if (previousSelection > 0 && !(previousSelection > this.text.length)) {
                        this.setSelection(
                            previousSelection
                        )
                    }
                }
            }

        }

        /**
         * Empty text gets the user's internal tag, which formatAndHighlight then renders.
         * Otherwise the mention after the last '@', up to the cursor, is replaced with the highlighted name.
         */
        fun TextView.applyUserModelNameTag(userModel: UserModel) {
            var replacedText = ""
            val fullText = this.text.toString()
            if (fullText.isEmpty()) {
                this.text = userModel.internalTag
                this.formatAndHighlight()
            } else {
                // With no '@' in the text, the view is left as it is.
                if (fullText.lastIndexOf('@') == -1)
                    return
                // This branch applies when the cursor is past the last '@' or at 0, or when the
                // char before the cursor is not '@'. The text from the last '@' up to the cursor
                // is taken as the mention. For "hi @An" with the cursor at 6 and the last '@' at
                // 3, the result is "hi " plus the highlighted "Ann ".
                if (this.selectionStart !in 1..fullText.lastIndexOf('@') || fullText[this.selectionStart - 1] != '@') {
                    val preTag =
                        fullText.substring(0, fullText.lastIndexOf('@'))
                    replacedText = preTag + userModel.name.highlightText() +
                        (if (this.selectionStart > fullText.lastIndexOf('@')) fullText.substring(this.selectionStart) else "")
                } else {
                    // Here the cursor sits right after an '@' that is not the last one, so only
                    // that '@' is swapped for the name. For "@ and @Bo" with the cursor at 1, the
                    // result is the highlighted "Ann " followed by " and @Bo".
                    if (this.selectionStart < fullText.length && fullText[this.selectionStart - 1] == '@') {
                        val preTag = fullText.substring(0, this.selectionStart - 1)
                        replacedText =
                            preTag + userModel.name.highlightText() + fullText.substring(
                                this.selectionStart,
                                fullText.length
                            )
                    }
                }
                // The new text is built from plain toString, which loses the earlier colour spans,
                // so other mapped names are wrapped again. The chosen name is skipped because it
                // is already wrapped.
                mappedTag.map {
                    if (it.value.name != userModel.name) {
                        replacedText = replacedText.replace(
                            it.value.name, it.value.name.highlightText()
                        )
                    }
                }
                this.setText(
                    HtmlCompat.fromHtml(
                        replacedText, HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
            }
        }

        /**
         * Same insertion as applyUserModelNameTag, but it returns the HTML instead of setting it
         * and returns "" when the text has no '@'. The user is recorded before that check, so it
         * stays mapped even then.
         */
        fun TextView.applyNameTag(userModel: SearchUserModel): String {
            var replacedText = ""
            mappedTag[userModel.userId] = userModel
            val fullText = this.text.toString()
            if (fullText.lastIndexOf('@') == -1)
                return ""
            if (this.selectionStart !in 1..fullText.lastIndexOf('@') || fullText[this.selectionStart - 1] != '@') {
                val preTag =
                    fullText.substring(0, fullText.lastIndexOf('@'))
                replacedText = preTag + userModel.name.highlightText() +
                    (if (this.selectionStart > fullText.lastIndexOf('@')) fullText.substring(this.selectionStart) else "")
            } else
                if (this.selectionStart < fullText.length && fullText[this.selectionStart - 1] == '@') {
                    val preTag = fullText.substring(0, this.selectionStart - 1)
                    replacedText =
                        preTag + userModel.name.highlightText() + fullText.substring(
                            this.selectionStart,
                            fullText.length
                        )
                }
            mappedTag.map {
                if (it.value.name != userModel.name) {
                    replacedText = replacedText.replace(
                        it.value.name,
                        it.value.name.highlightText()
                    )
                }
            }
            return replacedText
        }

        /**
         * The trailing space matters: removeMissing and refreshTags treat a name as cleanly tagged
         * only where "name " appears.
         */
        fun String.highlightText(): String {
            return "<font color='#4886F7'>$this</font>" + " "
        }

        /**
         * Makes plain text safe to parse as HTML, keeping its line breaks.
         */
        private fun String.escapeHtmlText(): String =
            replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>")

        /**
         * Adds three watchers, which Android calls in the order they were added. The first records
         * the state before the edit, the second prunes tags and checks for a mention, and the
         * third forwards changes to the caller. Each call adds three more watchers.
         */
        fun EditText.onEditTextChanged(
            onTextChanged: (CharSequence?, Int, Int, Int) -> Unit,
            onTagging: (String) -> Unit,
            onNotTagging: () -> Unit
        ) {

            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Stored before the edit so that refreshTags can tell whether the edit changed
                    // the trimmed length.
                    previousLength = text.toString().trim().length
                    previousSelection = selectionStart
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            this.addTextChangedListener(object : TextWatcher {
                // Holds the span watcher attached on the previous afterTextChanged, so it can be
                // removed before a new one is set.
                private var attachedSpanWatcher: SpanWatcher? = null

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Tags are pruned and re-highlighted before the watcher is attached, because
                    // refreshTags may replace the text.
                    if (removeMissing()) refreshTags()
                    // reports whether the word before the cursor is an @-mention being typed
                    val spanWatcher: SpanWatcher = object : SpanWatcher {
                        var trimmed: String = ""
                        var slicedOnIndex: String = ""
                        override fun onSpanAdded(
                            textValue: Spannable,
                            what: Any,
                            start: Int,
                            end: Int
                        ) {
                            // Takes the text before the cursor, keeps what follows its last space,
                            // and reports it when it starts with '@'. "hi @an" with the cursor at
                            // 6 gives onTagging("an"), and a bare "@" gives onTagging("").
                            // "hi\n@an" has no space, so the whole string does not start with '@'
                            // and onNotTagging runs. Empty text or a cursor at 0 also reports no
                            // tagging.
                            if (this@onEditTextChanged.text.length > 0 && this@onEditTextChanged.text.length > 0) {
                                if (this@onEditTextChanged.selectionStart != 0 && !(this@onEditTextChanged.selectionStart > this@onEditTextChanged.text.length)) {
                                    slicedOnIndex =
                                        this@onEditTextChanged.text.subSequence(
                                            0,
                                            this@onEditTextChanged.selectionStart
                                        )
                                            .toString()
                                    trimmed =
                                        slicedOnIndex.substringAfterLast(" ")
                                    if (trimmed.isNotEmpty() && trimmed.startsWith('@')) {
                                        val token = if (trimmed.startsWith('@')) {
                                            trimmed.substring(1)
                                        } else
                                            trimmed

                                        onTagging.invoke(token)
                                    } else {
                                        onNotTagging.invoke()
                                    }
                                } else {
                                    onNotTagging.invoke()
                                }
                            } else {
                                onNotTagging.invoke()
                            }

                        }

                        override fun onSpanChanged(
                            text: Spannable,
                            what: Any,
                            ostart: Int,
                            oend: Int,
                            nstart: Int,
                            nend: Int
                        ) {
                        }

                        override fun onSpanRemoved(
                            textValue: Spannable,
                            what: Any,
                            start: Int,
                            end: Int,
                        ) {
                            // The same mention check runs when a span is removed from the text.
                            if (this@onEditTextChanged.text.length > 0 && this@onEditTextChanged.text.length > 0)
                                if (this@onEditTextChanged.selectionStart != 0 && !(this@onEditTextChanged.selectionStart > this@onEditTextChanged.text.length)) {
                                    slicedOnIndex =
                                        this@onEditTextChanged.text.subSequence(
                                            0,
                                            this@onEditTextChanged.selectionStart
                                        )
                                            .toString()
                                    trimmed =
                                        slicedOnIndex.substringAfterLast(" ")
                                    slicedOnIndex =
                                        this@onEditTextChanged.text.subSequence(
                                            0,
                                            this@onEditTextChanged.selectionStart
                                        )
                                            .toString()
                                    trimmed =
                                        slicedOnIndex.substringAfterLast(" ")
                                    if (trimmed.isNotEmpty() && trimmed.startsWith('@')) {
                                        val token = if (trimmed.startsWith('@')) {
                                            trimmed.substring(1)
                                        } else
                                            trimmed
                                        onTagging.invoke(token)
                                    } else {
                                        onNotTagging.invoke()
                                    }
                                } else {
                                    onNotTagging.invoke()
                                }
                            else {
                                onNotTagging.invoke()
                            }
                        }
                    }
                    // Removing the previous watcher keeps at most one of them on the text from
                    // this watcher.
                    attachedSpanWatcher?.let { this@onEditTextChanged.text.removeSpan(it) }
                    // A zero-length span at 0..0 whose object is a SpanWatcher registers it with
                    // the Editable, so its callbacks run as spans on the text are added or
                    // removed.
                    this@onEditTextChanged.text.setSpan(
                        spanWatcher,
                        0,
                        0,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    attachedSpanWatcher = spanWatcher
                }
            })
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every text change is passed to the caller unchanged.
                    onTextChanged.invoke(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        /**
         * Replaces each standalone mapped name in plain text with that user's stored tag. A name
         * counts as standalone when no word character touches it on either side.
         */
        fun String.convertToInternalTags(): String {
            //create copy from internal tags.
            var internalTags = this
            // Longest names go first, so "Ann Lee" becomes a tag before the pass for "Ann" runs.
            mappedTag.entries.sortedByDescending { it.value.name.length }.map {
                val userId = it.key
                val userModel = it.value
                val tag =
                    "@" + "{id:" + userId + "|anon:" + userModel.isAnon() + "|display_name:" + userModel.name + "}"
                // The first alternative matches a whole existing "@{id:…}" tag, and the lambda
                // returns it unchanged, so a name inside an earlier tag is never replaced again.
                // For example, "hi Ann Lee" becomes "hi @{id:9|anon:…|display_name:Ann Lee}", and
                // the later "Ann" pass skips that tag.
                internalTags = Regex("@\\{id:[^}]*\\}|(?<!\\w)" + Regex.escape(userModel.name) + "(?!\\w)").replace(
                    internalTags
                ) { match -> if (match.value.startsWith("@{id:")) match.value else tag }
            }
            return internalTags
        }

    }
}
