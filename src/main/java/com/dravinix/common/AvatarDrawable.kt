package com.dravinix.common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import java.util.Locale

/**
 *
 * AvatarDrawable creates an avatar based on the user's name.
 *
 */

class AvatarDrawable(avatarText: String, textSizePercentage: Int? = 0) : Drawable() {


    private var placeholderBounds: RectF? = null

    // make a text paint
    private val textPaint: Paint

    // make a background paint
    private val backgroundPaint: Paint

    /**
     * Avatar values
     */
    private var textStartXPoint = 0f
    private var textStartYPoint = 0f
    private var avatarText: String
    private var textSizePercentage: Int?

    init {
        this.avatarText = avatarText
        this.textSizePercentage = textSizePercentage
        this.avatarText = convertNameToAvatarText(avatarText)

        // Set the color calculated from the name
        val backgroundColors = arrayOf(
            "#F79686",
            "#FACD7B",
            "#7EB6AA",
            "#B2838B",
            "#8A658A",
        )
        // The color depends only on the first letter of the trimmed name. For example, "mark"
        // starts with 'm' and gets index 2.
        val backgroundColor = backgroundColors[getIndexOfColors(this.avatarText)]

        // Validate user input
        if (textSizePercentage == null || textSizePercentage <= 0) {
            this.textSizePercentage = DEFAULT_TEXT_SIZE_PERCENTAGE
        }

        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = Color.parseColor("#ffffff")
        textPaint.typeface = Typeface.create("sans-serif-light", Typeface.BOLD)

        backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor(backgroundColor)
    }

    companion object {
        const val DEFAULT_PLACEHOLDER_COLOR = "#3F51B5"
        const val COLOR_FORMAT = "#FF%06X"
        const val DEFAULT_TEXT_SIZE_PERCENTAGE = 34
    }

    override fun draw(canvas: Canvas) {


        if (placeholderBounds == null) {
            // The placeholder bounds are calculated once, on the first draw.
            placeholderBounds = RectF(
                0f, 0f,
                bounds.width().toFloat(), bounds.height().toFloat()
            )
            // calculate text values based on placeholder's shape
            setAvatarTextValues()
        }

        // draw background
        canvas.drawRect(placeholderBounds!!, backgroundPaint)

        // draw text
        canvas.drawText(avatarText, textStartXPoint, textStartYPoint, textPaint)
    }

    /**
     * Alpha goes to both paints so the whole avatar fades together.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        backgroundPaint.colorFilter = colorFilter
    }

    /**
     * The drawable may be translucent, since its alpha can be changed.
     *
     * @return PixelFormat.TRANSLUCENT
     */
    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Text size must be set first, because the X and Y calculations measure the text with this
     * paint.
     */
    private fun setAvatarTextValues() {
        textPaint.textSize = calculateTextSize()
        textStartXPoint = calculateTextStartXPoint()
        textStartYPoint = calculateTextStartYPoint()
    }

    private fun calculateTextStartXPoint(): Float {
        val textWidth = textPaint.measureText(avatarText)
        // Centers the text horizontally. A width of 120 and a text width of 40 start the text at
        // 40.
        return bounds.width() / 2f - (textWidth / 2f)
    }

    private fun calculateTextStartYPoint(): Float {
        // Ascent is negative, so the sum is usually negative. Height 120, ascent -38 and descent
        // 10 give -28, so the baseline lands at 74.
        val textHeight = textPaint.descent() + textPaint.ascent()
        return bounds.height() / 2f - (textHeight / 2f)
    }

    private fun convertNameToAvatarText(name: String): String {
        if (name.trim().isEmpty()) {
            return ""
        }
        return name.trim().uppercase(Locale.ROOT)
    }

    /**
     * Indexes :
     * 0 is redish color
     * 1 is yellowish color
     * 2 is greenish color
     * 3 is pinkish color
     * 4 is purpleish color
     */
    private fun getIndexOfColors(text: String): Int {
        // Lowercasing with a fixed locale keeps the letter ranges stable. Digits, u to z and other
        // scripts all get index 4.
        val lowerCaseName = text.lowercase(Locale.ENGLISH)
        // An empty name gets the last color
        val firstChar = lowerCaseName.firstOrNull() ?: return 4
        return when (firstChar) {
            in 'a'..'e' -> 0
            in 'f'..'j' -> 1
            in 'k'..'o' -> 2
            in 'p'..'t' -> 3
            else -> 4

        }
    }

    /**
     * Calculates the text size as a percentage of the placeholder's height,
     * falling back to the default percentage when it is out of range.
     *
     * @return text size for the avatar text.
     */
    private fun calculateTextSize(): Float {
        // Percentages above 100 fall back to the default of 34.
        if (textSizePercentage!! < 0 || textSizePercentage!! > 100) {
            textSizePercentage = DEFAULT_TEXT_SIZE_PERCENTAGE
        }

        // For example, a height of 120 px at 34 percent gives a text size of 40.8 px.
        return bounds.height() * textSizePercentage?.toFloat()!! / 100
    }

}
