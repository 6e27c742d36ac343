package com.dravinix.media.video

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows only its first lines (see [setShowingLine]) until it is tapped; a tap shows it
 * whole, the next one collapses it again.
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var showingLine = Int.MAX_VALUE
    private var expanded = false

    init {
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else showingLine
        }
    }

    fun setShowingLine(lines: Int) {
        showingLine = lines
        expanded = false
        ellipsize = TextUtils.TruncateAt.END
        maxLines = lines
    }
}
