/*
 * Extension helpers for views: they label a TextView with a verified icon, toggle visibility, wrap
 * clicks in SingleClickListener, slide a view in or out, and run animations. The suspend helpers
 * register a callback or start an animator, then suspend until that completes, so a coroutine can
 * run them one after another.
 */
package com.dravinix.common.extensions

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.dravinix.common.R
import com.dravinix.common.bindings.setVisible
import com.dravinix.common.utils.SingleClickListener
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * An empty name falls back to the deleted-member string. With appendOnTextEnd the icon goes inline
 * after the text, and when isShow is false the plain name stays. Otherwise the icon is a right
 * compound drawable.
 */
fun TextView.setVerified(name: String, isShow: Boolean, appendOnTextEnd: Boolean = false) {
  val deletedMemberString = rootView.context.getString(com.dravinix.resources.R.string.circles_deletedMember)
  text = name.ifEmpty { deletedMemberString }
  compoundDrawablePadding = if (isShow) 5.dpToPx().toInt() else 0
  if (appendOnTextEnd) {
    if (isShow) {
      setIconifiedText(text = text.toString(), R.drawable.shared_ic_verified)
    }
  } else {
    setCompoundDrawablesWithIntrinsicBounds(
        /* left = */ null,
        /* top = */ null,
        /* right = */ if (isShow) ContextCompat.getDrawable(context, R.drawable.shared_ic_verified) else null,
        /* bottom = */ null
    )
  }
}

fun TextView.setIconifiedText(text: String, @DrawableRes iconResId: Int) {
  // The trailing '#' is a placeholder that the icon span replaces
  val spannable = SpannableStringBuilder("$text #")
  // For text "Ann" the builder holds "Ann #" (length 5), so start 4 and end 5 cover only the '#'.
  // The space at index 3 keeps a gap before the icon.
  val start = text.length + 1
  val end = text.length + 2
  spannable.setSpan(
      /* what = */ ImageSpan(context, iconResId, ImageSpan.ALIGN_CENTER),
      /* start = */ start,
      /* end = */ end,
      /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  setText(spannable)
}

/**
 * The 0.5 rounds when callers truncate. For density 2.0, 5 dp gives 10.5, which toInt turns into
 * 10 px. System resources are used, so no Context is needed.
 */
fun Int.dpToPx(): Float = Resources.getSystem().displayMetrics.density * this + 0.5f

fun TextView.underline() {
  // OR-ing keeps any flags already set on the paint.
  paintFlags = (paintFlags or Paint.UNDERLINE_TEXT_FLAG)
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))

fun View.onSingleClick(onSingleClick: (View) -> Unit) {
  setOnClickListener(SingleClickListener { onSingleClick(it) })
}

fun View.show() {
  // The property is only written when the value actually changes.
  if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.hide() {
  if (visibility != View.GONE) visibility = View.GONE
}

fun View.invisible() {
  if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.slideAnimation(
  parent: ViewGroup,
  show: Boolean
) {
  val slideFromBottomRisingUp =
      Slide(Gravity.BOTTOM).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
        addTarget(this@slideAnimation)
      }
  // The transition must begin before the visibility change so both states are captured. addTarget
  // limits the slide to this view.
  TransitionManager.beginDelayedTransition(parent, slideFromBottomRisingUp)
  setVisible(show)
}

suspend fun View.awaitNextLayout() =
    suspendCancellableCoroutine { continuation ->
      val listener =
          object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
              v: View?,
              left: Int,
              top: Int,
              right: Int,
              bottom: Int,
              oldLeft: Int,
              oldTop: Int,
              oldRight: Int,
              oldBottom: Int
            ) {
              // The listener removes itself on the first layout, so the coroutine resumes once.
              v?.removeOnLayoutChangeListener(this)
              continuation.resume(Unit) { removeOnLayoutChangeListener(this) }
            }
          }
      // If the coroutine is cancelled before a layout happens, the listener is unregistered.
      continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
      addOnLayoutChangeListener(listener)
    }

suspend fun View.fadeIn(duration: Long = 500L): ObjectAnimator {
  val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
  animator.duration = duration
  animator.start()
  // The caller resumes only after awaitEnd returns.
  animator.awaitEnd()
  return animator
}

suspend fun View.fadeOut(duration: Long = 500L): ObjectAnimator {
  val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
  animator.duration = duration
  animator.start()
  animator.awaitEnd()
  return animator
}

suspend fun View.translateY(duration: Long = 500L, offset: Float): ObjectAnimator {
  // A single value animates from the current translationY to offset. With setAutoCancel, starting
  // this animator cancels other running animators on the same target and property.
  val animator = ObjectAnimator.ofFloat(this, "translationY", offset)
  animator.duration = duration
  animator.setAutoCancel(true)
  animator.interpolator = AccelerateDecelerateInterpolator()
  animator.start()
  animator.awaitEnd()
  return animator
}
