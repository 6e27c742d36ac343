/*
 * Acts as a view callback for the post creation screen and runs three separate checks on the
 * activity's state. When showCircleToolTip is set, a styled balloon is scheduled under the circle
 * spinner. When no circle is selected, the spinner gets a warning background. When the post text
 * is blank, the hint view is shown. The last two checks run whatever the tooltip flag says.
 */
package com.dravinix.circles.presentation.post.creator

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.dravinix.common.extensions.show
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom

internal class CircleTooltipInvoker(private val activity: AddPostActivity) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        if (activity.showCircleToolTip) {
            val handler = Handler(Looper.getMainLooper())
            // The balloon is built and shown 500 ms later on the main looper, and the flag is not
            // checked again by then. The activity is passed as the balloon's lifecycle owner.
            handler.postDelayed({
                val context: Context = activity
                val postToolTip: Balloon = Balloon.Builder(context)
                    .setWidth(Int.MIN_VALUE)
                    .setHeight(Int.MIN_VALUE)
                    .setText(activity.getString(com.dravinix.resources.R.string.circles_post_tooltip))
                    .setTextTypeface(
                        Typeface.create(
                            ResourcesCompat.getFont(
                                context,
                                com.dravinix.circles.R.font.poppins_medium
                            ), Typeface.NORMAL
                        )
                    )
                    .setTextColorResource(com.dravinix.circles.R.color.white)
                    .setTextSize(15f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowPosition(0.6f)
                    .setPadding(15)
                    .setMarginTop(10)
                    .setMarginLeft(20)
                    .setMarginRight(20)
                    .setCornerRadius(10f)
                    .setBackgroundColorResource(com.dravinix.circles.R.color.dravinix_primary_purple)
                    .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                    .setLifecycleOwner(
                        activity
                    )
                    .build()
                // Anchors the balloon below the spinner. The arrow follows the ALIGN_ANCHOR rule
                // at 0.6 of its width.
                activity.binding.spinnerPostCircle.showAlignBottom(postToolTip)
            }, 500L)
        }
        if (!activity.selectedCircle) {
            val tv = activity.binding.spinnerPostCircle
            // If getDrawable returns null, the spinner's background is cleared rather than left as
            // it was.
            val warningDrawable: Drawable? = activity.getDrawable(com.dravinix.circles.R.drawable.background_warning_spinner_item_2)
            tv.background = warningDrawable
        }
        // Show the "Write Something..." text view if no text has been entered.
        val text: CharSequence = activity.binding.etPost.text
        // Trimming means whitespace-only text, such as three spaces, also shows the hint. This
        // code never hides the hint.
        if (text.trim().isEmpty()) {
            activity.binding.writeSomethingTextView.show()
        }
    }
}
