package com.dravinix.onboarding.presentation.onboarding.question

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dravinix.common.bases.BaseFragment

/**
 * Base of the quiz onboarding result pages: a [BaseFragment] over the page's data-binding layout,
 * with its view model injected the same way.
 */
abstract class BaseQuizOnBoardingFragment<B : ViewDataBinding, VM : ViewModel>(
    @LayoutRes layoutId: Int
) : BaseFragment<B, VM>(layoutId)
