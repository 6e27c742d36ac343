/*
 * Custom ConstraintLayout that inflates a credit banner layout into itself and sets it up once
 * from XML attributes: two header labels, two value labels, a background tint colour and whether a
 * trailing arrow is shown. The arrow flag read at construction also decides whether the banner
 * container is clickable, enabled and focusable. After construction, the public text views and
 * setters replace label text, and showArrowIcon changes only the arrow image.
 */
package com.dravinix.eap.presentation.home.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.eap.R

class CreditBannerView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    var leftHeaderTextView: TextView
    var rightHeaderTextView: TextView
    var leftValueTextView: TextView
    var rightValueTextView: TextView
    private var bannerView: ConstraintLayout
    private var nextImageView: ImageView
    private var showArrow: Boolean = false
    private var color: Int = Color.WHITE


    init {
        inflate(context, R.layout.layout_credit_banner, this)
        leftHeaderTextView = findViewById(R.id.leftHeaderTextView)
        rightHeaderTextView = findViewById(R.id.rightHeaderTextView)
        leftValueTextView = findViewById(R.id.leftValueTextView)
        rightValueTextView = findViewById(R.id.rightValueTextView)
        bannerView = findViewById(R.id.bannerView)
        nextImageView = findViewById(R.id.nextImageView)


        // Reads the CreditBannerView styleable set; the array must stay unrecycled until every
        // attribute below has been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CreditBannerView)
        // A missing string attribute yields null, so each label falls back to empty text.
        leftHeaderTextView.text = array.getString(R.styleable.CreditBannerView_left_header) ?: ""
        rightHeaderTextView.text = array.getString(R.styleable.CreditBannerView_right_header) ?: ""
        leftValueTextView.text = array.getString(R.styleable.CreditBannerView_left_value) ?: ""
        rightValueTextView.text = array.getString(R.styleable.CreditBannerView_right_value) ?: ""
        showArrow = array.getBoolean(R.styleable.CreditBannerView_show_arrow, false)
        color = array.getColor(R.styleable.CreditBannerView_color_background, Color.WHITE)

        // One-entry colour list whose only spec matches whenever stateNotNeeded is absent, so the
        // banner background is tinted with the attribute colour, white by default.
        bannerView.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), intArrayOf(color)
        )

        // The banner is only interactive when the arrow is shown.
        if (showArrow) {
            bannerView.isClickable = true
            bannerView.isEnabled = true
            bannerView.isFocusable = true
            nextImageView.show()
        } else {
            bannerView.isClickable = false
            bannerView.isEnabled = false
            bannerView.isFocusable = false
            nextImageView.hide()
        }

        // Returns the TypedArray to the system; it must not be read after this call.
        array.recycle()
    }

    fun setLeftHeaderTextView(text: String) {
        leftHeaderTextView.text = text
    }

    fun setRightHeaderTextView(text: String) {
        rightHeaderTextView.text = text
    }

    fun setLeftValueTextView(text: String) {
        leftValueTextView.text = text
    }

    fun setRightValueTextView(text: String) {
        rightValueTextView.text = text
    }

    /**
     * Only the arrow image changes here; the banner keeps the clickable, enabled and focusable
     * values set from show_arrow at construction.
     */
    fun showArrowIcon(show: Boolean) {
        if (show) {
            nextImageView.show()
        } else {
            nextImageView.hide()
        }
    }
}
