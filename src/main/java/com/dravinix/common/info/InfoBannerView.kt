/*
 * Shows a banner with an info text and an optional underlined action text, both first set from XML
 * attributes and changeable later from code. The action text stays hidden while its attribute is
 * empty, until setActionText shows it. Clicks are handled on the whole container through
 * setAction.
 */
package com.dravinix.common.info

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravinix.common.R
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show

class InfoBannerView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private lateinit var infoTextView: TextView
    private lateinit var actionTextView: TextView
    private lateinit var container: LinearLayoutCompat

    init {
        inflate(context, R.layout.view_info_banner, this)
        infoTextView = findViewById(R.id.infoTextView)
        actionTextView = findViewById(R.id.actionTextView)
        container = findViewById(R.id.infoBannerContainer)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.InfoBannerView)

        infoTextView.text = attributes.getString(R.styleable.InfoBannerView_info_text).orEmpty()
        actionTextView.text = attributes.getString(R.styleable.InfoBannerView_action_text).orEmpty()

        // An empty action attribute hides the action view; otherwise it gets underlined, the same
        // styling setActionText applies.
        if (actionTextView.text.isEmpty()) {
            actionTextView.hide()
        } else {
            actionTextView.paintFlags = actionTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        attributes.recycle()
    }

    fun setAction(action: () -> Unit) {
        // The click is bound to the container rather than to the action text, so a tap anywhere in
        // the banner runs the action.
        container.onSingleClick {
            action()
        }
    }

    fun setDescription(text: String) {
        infoTextView.text = text
    }

    fun setActionText(text: String) {
        // Showing the view again undoes the hide from the constructor when the XML left the action
        // text empty.
        actionTextView.show()
        actionTextView.paintFlags = actionTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        actionTextView.text = text
    }
}
