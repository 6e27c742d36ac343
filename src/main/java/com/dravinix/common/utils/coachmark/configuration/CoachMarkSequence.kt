/*
 * Runs a highlight tour over a root ViewGroup. start adds one full-size Overlay as the root's last
 * child and shows item 0. Each tap on the overlay calls next, which shows the following item or
 * removes the overlay after the last. The overlay turns the target's window position into root
 * coordinates and dims all but a rounded hole around it. At each draw it checks the config to
 * decide whether to draw the item's text.
 */
package com.dravinix.common.utils.coachmark.configuration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup

/**
 * Walks the user through views one at a time: a dimmed overlay over the whole screen leaves the
 * current view uncovered, with its text beside it when the config shows tooltips. A tap moves on
 * to the next item; after the last the overlay goes away.
 */
class CoachMarkSequence(private val context: Context) {

    private val items = mutableListOf<Pair<View, String>>()
    private var config = CoachMarkConfig(context)
    private var overlay: Overlay? = null
    /**
     * Index of the shown item; start resets it to 0.
     */
    private var position = 0

    /**
     * The config is read in onDraw, so a change shows at the next redraw.
     */
    fun setSequenceConfig(config: CoachMarkConfig) {
        this.config = config
    }

    fun addItem(view: View, text: String) {
        items.add(view to text)
    }

    fun start(root: ViewGroup) {
        // With no items nothing is added and overlay stays null.
        if (items.isEmpty()) return
        position = 0
        val view = Overlay(context).apply { setOnClickListener { next(root) } }
        overlay = view
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.show(root, items[position])
    }

    private fun next(root: ViewGroup) {
        // Null once the tour has ended, so late taps do nothing.
        val view = overlay ?: return
        position++
        if (position < items.size) {
            view.show(root, items[position])
        } else {
            root.removeView(view)
            overlay = null
        }
    }

    @SuppressLint("ViewConstructor")
    private inner class Overlay(context: Context) : View(context) {
        private val density = context.resources.displayMetrics.density
        /**
         * Alpha 180 of 255 gives about 70% black.
         */
        private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(180, 0, 0, 0) }
        private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 16 * density
        }
        private val hole = RectF()
        private var text = ""

        fun show(root: ViewGroup, item: Pair<View, String>) {
            val (target, itemText) = item
            val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
            val targetLocation = IntArray(2).also { target.getLocationInWindow(it) }
            // Target at window (100, 300) and root at (0, 80) give left 100, top 220.
            val left = (targetLocation[0] - rootLocation[0]).toFloat()
            val top = (targetLocation[1] - rootLocation[1]).toFloat()
            val margin = 8 * density
            // Grows the hole by 8 dp per side, which is 16 px at density 2.
            hole.set(left - margin, top - margin, left + target.width + margin, top + target.height + margin)
            text = itemText
            contentDescription = itemText
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val radius = 12 * density
            val path = Path().apply {
                // Even-odd fill leaves the hole, which lies inside both shapes, unpainted, so the
                // target shows through.
                fillType = Path.FillType.EVEN_ODD
                addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
                addRoundRect(hole, radius, radius, Path.Direction.CW)
            }
            canvas.drawPath(path, dimPaint)

            if (!config.isToolTipShown || text.isEmpty()) return
            val padding = 16 * density
            // At least 1, so the layout width stays positive when the view is narrower than both
            // paddings.
            val textWidth = (width - 2 * padding).toInt().coerceAtLeast(1)
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()
            // Below the highlight when it fits, otherwise above it.
            val below = hole.bottom + padding
            // With height 1000, hole.bottom 800, padding 32 and a 200 px layout, below + height is
            // 1032, which exceeds 1000, so the text goes above the hole.
            val y = if (below + layout.height <= height) below else hole.top - padding - layout.height
            canvas.save()
            canvas.translate(padding, y)
            layout.draw(canvas)
            canvas.restore()
        }
    }
}
