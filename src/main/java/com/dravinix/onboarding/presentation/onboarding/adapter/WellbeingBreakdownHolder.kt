/*
 * Shows one wellbeing dimension: an icon chosen by id, a label, and a progress view shifted
 * sideways in proportion to the item's value. The offset depends on the view's measured width, so
 * bind first waits for attachment, deferring with doOnAttach if needed. It then launches in the
 * view tree's lifecycle scope and waits for the next layout before it reads the width. isAnimate
 * is fixed when the holder is created and chooses between an animated offset and one set at once.
 * If no lifecycle owner is found, nothing is launched and the progress view is left untouched.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.doOnAttach
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.awaitNextLayout
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.WellbeingBreakdown
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.ItemWellbeingBreakdownBinding
import kotlinx.coroutines.launch

/**
 * A custom holder to show progress bar
 */
class WellbeingBreakdownHolder(
    val binding: ItemWellbeingBreakdownBinding,
    private val isAnimate: Boolean? = false,
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * A null isAnimate behaves like false, because bind tests it with == true.
         */
        fun create(
            parent: ViewGroup,
            isAnimate: Boolean? = false,
        ): WellbeingBreakdownHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemWellbeingBreakdownBinding.inflate(layoutInflater, parent, false)
            return WellbeingBreakdownHolder(binding, isAnimate)
        }
    }

    fun bind(item: WellbeingBreakdown) {
        // Ids 1 to 6 each get their own icon; any other id, such as 0 or 7, falls back to the
        // purpose icon, the same as id 4.
        val icon =
            when (item.id) {
                1 -> {
                    R.drawable.ic_goal_emotional
                }
                2 -> {
                    R.drawable.ic_goal_psychology
                }
                3 -> {
                    R.drawable.ic_goal_social
                }
                4 -> {
                    R.drawable.ic_goal_purpose
                }
                5 -> {
                    R.drawable.ic_goal_sleep
                }
                6 -> {
                    R.drawable.ic_goal_physical
                }
                else -> {
                    R.drawable.ic_goal_purpose
                }
            }
        binding.iconImageView.setImageResource(icon)
        binding.labelTextView.text = item.label

        // add animate
        if (isAnimate == true) {
            if (binding.root.isAttachedToWindow) {
                // The lifecycle owner is looked up through the root's ancestors, so the lookup is
                // only attempted once the view is attached.
                ViewTreeLifecycleOwner.get(binding.root)?.lifecycleScope?.launch {
                    binding.progressView.show()
                    // Before layout the width can still be 0, which would make the offset 0 no
                    // matter what the value is.
                    binding.progressView.awaitNextLayout()
                    // The offset is (value + 1) / 6 of the view's width. For example, a value of 2
                    // on a 300 px view moves it (3 / 6) × 300 = 150 px, and a value of 5 moves it
                    // the full width.
                    val animator = ObjectAnimator.ofFloat(
                        binding.progressView,
                        "translationX",
                        ((item.value + 1) / 6f) * binding.progressView.width
                    )
                    animator.duration = 1000
                    // Auto-cancel stops any running animator on the same target and property when
                    // this one starts, so a quick rebind does not leave two animations fighting.
                    animator.setAutoCancel(true)
                    // The bar waits 600 ms, then eases into place over 1000 ms.
                    animator.startDelay = 600
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.start()
                }
            } else {
                // doOnAttach runs its block once, on the next attach, after which the same steps
                // as the attached branch apply.
                binding.root.doOnAttach {
                    ViewTreeLifecycleOwner.get(binding.root)?.lifecycleScope?.launch {
                        binding.progressView.show()
                        binding.progressView.awaitNextLayout()
                        val animator = ObjectAnimator.ofFloat(
                            binding.progressView,
                            "translationX",
                            ((item.value + 1) / 6f) * binding.progressView.width
                        )
                        animator.duration = 1000
                        animator.setAutoCancel(true)
                        animator.startDelay = 600
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.start()
                    }
                }
            }
        } else {
            if (binding.root.isAttachedToWindow) {
                ViewTreeLifecycleOwner.get(binding.root)?.lifecycleScope?.launch {
                    binding.progressView.show()
                    binding.progressView.awaitNextLayout()
                    // Without animation the final offset is applied in one step, using the same
                    // formula.
                    binding.progressView.translationX =
                        ((item.value + 1) / 6f) * binding.progressView.width
                }
            } else {
                // The non-animated path defers to attachment in the same way, because the
                // lifecycle owner and the width are not yet available.
                binding.root.doOnAttach {
                    ViewTreeLifecycleOwner.get(binding.root)?.lifecycleScope?.launch {
                        binding.progressView.show()
                        binding.progressView.awaitNextLayout()
                        binding.progressView.translationX =
                            ((item.value + 1) / 6f) * binding.progressView.width
                    }
                }
            }
        }
    }
}
