package com.dravinix.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dravinix.resources.R

/**
 * A text view that shows long text cut to [TRIM_LENGTH] characters followed by "Read more"; a tap
 * shows the whole text (followed by "Read less") and a further tap cuts it again. Each change of
 * state is reported to the [ChangeListener].
 */
class CustomReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State { COLLAPSED, EXPANDED }

    interface ChangeListener {
        fun onStateChange(state: State)
    }

    // False while the base constructor runs, before this class's fields exist.
    private var ready = false
    private var fullText: CharSequence? = null
    private var changeListener: ChangeListener? = null

    var state: State = State.COLLAPSED
        set(value) {
            field = value
            if (ready) display()
        }

    init {
        ready = true
        fullText = super.getText()
        setOnClickListener {
            if (isTrimmable()) {
                state = if (state == State.COLLAPSED) State.EXPANDED else State.COLLAPSED
                changeListener?.onStateChange(state)
            }
        }
        display()
    }

    fun setChangeListener(listener: ChangeListener?) {
        changeListener = listener
    }

    fun expand() {
        state = State.EXPANDED
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ready) {
            super.setText(text, type)
            return
        }
        fullText = text
        display()
    }

    /** The whole text, whatever part of it is shown. */
    override fun getText(): CharSequence? = fullText ?: super.getText()

    private fun isTrimmable() = (fullText?.length ?: 0) > TRIM_LENGTH

    private fun display() {
        val text = fullText ?: ""
        // Only text that can be expanded or cut takes a tap; other taps reach the views under it.
        isClickable = isTrimmable()
        if (!isTrimmable()) {
            super.setText(text, BufferType.SPANNABLE)
            return
        }
        val shown = SpannableStringBuilder()
        val label: String
        if (state == State.COLLAPSED) {
            shown.append(text.subSequence(0, TRIM_LENGTH)).append("… ")
            label = context.getString(R.string.common_read_more)
        } else {
            shown.append(text).append(" ")
            label = context.getString(R.string.common_read_less)
        }
        val start = shown.length
        shown.append(label)
        shown.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_read_more)),
            start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        super.setText(shown, BufferType.SPANNABLE)
    }

    private companion object {
        const val TRIM_LENGTH = 200
    }
}
