/*
 * Shows the opening page of the onboarding quiz. It greets the user by name, logs the screen view
 * and the "begin" tap with a home or signup label, and shows a skip link when the view model's
 * user info allows it. The host QuizOnBoardingActivity supplies the user model, the view model and
 * the page navigation. Every `activity as QuizOnBoardingActivity` cast throws if another activity
 * hosts this fragment. onInitDataBinding binds the text, the listeners and the observer, then
 * starts a batch of entrance animations tied to the view's lifecycle.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.foundation.manager.UserManager
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.QuizOnBoardingWelcomeFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Every constructor parameter has a default, so Kotlin also gives this class a no-argument
 * constructor. A system-recreated instance therefore gets isFromHome = false.
 */
@AndroidEntryPoint
class QuizOnBoardingWelcomeFragment(val isFromHome: Boolean = false) :
    Hilt_QuizOnBoardingWelcomeFragment(R.layout.quiz_on_boarding_welcome_fragment) {

    @Inject
    lateinit var userManager: UserManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as QuizOnBoardingActivity).hideBtnNext()
        // The source label is "home" only when opened from home. Otherwise, including a null flag
        // from createFragment and a page the pager re-creates, it is "signup".
        if (isFromHome){
            DraviNixTracking.getInstance(requireContext())
                .logScreenOnboardingWelcome(requireActivity(), "home")
        }else{
            DraviNixTracking.getInstance(requireContext())
                .logScreenOnboardingWelcome(requireActivity(), "signup")
        }

    }
    /**
     * The greeting uses the activity's userModel name in onboarding_welcome_title_1. If the model
     * is not ready, the code checks once more after 1000 ms. If it is still not ready, the name
     * view keeps its layout text.
     */
    override fun onInitDataBinding() {
        val mActivity = (activity as QuizOnBoardingActivity)
        if (mActivity.isUserModelInitialized) {
            val data = mActivity.userModel
            viewBinding.name.text =
                getString(com.dravinix.resources.R.string.onboarding_welcome_title_1, data.name)
        } else {
            // User model may still be loading; try once more after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // Within the delay the fragment may leave its activity or lose its view. The `as?`
                // cast and the null-view check skip the update then, instead of touching
                // viewBinding with no view.
                val delayedActivity = activity as? QuizOnBoardingActivity
                if (delayedActivity == null || view == null) return@postDelayed
                if (delayedActivity.isUserModelInitialized) {
                    val data = delayedActivity.userModel
                    viewBinding.name.text =
                        getString(com.dravinix.resources.R.string.onboarding_welcome_title_1, data.name)
                }
            }, 1000)
        }
        // A tap anywhere on the content logs the tap with the same home or signup mapping used for
        // the screen view, then asks the activity to move to the next page.
        viewBinding.content.setOnClickListener {
            if (!isFromHome){
                DraviNixTracking.getInstance(requireContext())
                    .logScreenBeginTapped(requireActivity(), "signup")
            }else{
                DraviNixTracking.getInstance(requireContext())
                    .logScreenBeginTapped(requireActivity(), "home")
            }
            (activity as QuizOnBoardingActivity).onNextPage()
        }
        (activity as QuizOnBoardingActivity).viewModel.userInfoModel.observe(
            viewLifecycleOwner
        ) { userInfoModel ->
            if (userInfoModel != null && userInfoModel.enableSkipOnBoarding == true) {
                // The link shows only when enableSkipOnBoarding is exactly true. A null model, a
                // null flag or false hides it. The observer is bound to viewLifecycleOwner, so it
                // stops when the view is destroyed. Each emission that shows the link attaches a
                // fresh SkipClickAction.
                viewBinding.skipTextView.show()
                viewBinding.skipTextView.onSingleClick(
                    SkipClickAction(this)
                )

            } else {
                viewBinding.skipTextView.hide()
            }
        }

        // The animations start only after text, listeners and the observer are set up.
        startAnimation()
    }

    private fun startAnimation() {
        // All fifteen async blocks start before any await, so they run together in the view's
        // lifecycle scope. They interleave at their suspension points, and all are cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val repositionLayoutsDeferred =
                async { repositionLayouts(this@QuizOnBoardingWelcomeFragment) }
            val fadeInAnimatedLayoutDeferred =
                async { FadeInAnimatedLayout(this@QuizOnBoardingWelcomeFragment).animate() }
            val translateAnimatedLayoutDeferred =
                async { translateAnimatedLayout(this@QuizOnBoardingWelcomeFragment) }
            val fadeInFirstDescriptionDeferred =
                async { FadeInFirstDescription(this@QuizOnBoardingWelcomeFragment).animate() }
            val translateFirstDescriptionDeferred =
                async { translateFirstDescription() }
            val fadeInSecondDescriptionDeferred =
                async { fadeInSecondDescription(this@QuizOnBoardingWelcomeFragment) }
            val translateSecondDescriptionDeferred =
                async { translateSecondDescription() }
            val fadeInFirstCheckListItemDeferred =
                async { FadeInFirstCheckListItem(this@QuizOnBoardingWelcomeFragment).animate() }
            val translateFirstCheckListItemDeferred =
                async { translateFirstCheckListItem() }
            val fadeInSecondCheckListItemDeferred =
                async { FadeInSecondCheckListItem(this@QuizOnBoardingWelcomeFragment).animate() }
            val translateSecondCheckListItemDeferred =
                async { translateSecondCheckListItem() }
            val fadeInThirdCheckListItemDeferred =
                async { fadeInThirdCheckListItem(this@QuizOnBoardingWelcomeFragment) }
            val translateThirdCheckListItemDeferred =
                async { translateThirdCheckListItem() }
            val fadeInBottomDescriptionTextViewDeferred =
                async { FadeInBottomDescriptionTextView(this@QuizOnBoardingWelcomeFragment).animate() }
            val translateBottomDescriptionTextViewDeferred =
                async { translateBottomDescriptionTextView(this@QuizOnBoardingWelcomeFragment) }
            // The awaits run in order, but every job is already running. The coroutine finishes
            // when the slowest job does. The awaits do not make the animations play one after
            // another, and their results are not used.
            repositionLayoutsDeferred.await()
            fadeInAnimatedLayoutDeferred.await()
            translateAnimatedLayoutDeferred.await()
            fadeInFirstDescriptionDeferred.await()
            translateFirstDescriptionDeferred.await()
            fadeInSecondDescriptionDeferred.await()
            translateSecondDescriptionDeferred.await()
            fadeInFirstCheckListItemDeferred.await()
            translateFirstCheckListItemDeferred.await()
            fadeInSecondCheckListItemDeferred.await()
            translateSecondCheckListItemDeferred.await()
            fadeInThirdCheckListItemDeferred.await()
            translateThirdCheckListItemDeferred.await()
            fadeInBottomDescriptionTextViewDeferred.await()
            translateBottomDescriptionTextViewDeferred.await()
        }
    }


    companion object {
        const val TAG = "QuizOnBoardingWelcomeFragment"
        /**
         * A null isFromHome becomes false, so callers without a source are treated as signup.
         */
        fun createFragment(isFromHome: Boolean?): Fragment {

            return QuizOnBoardingWelcomeFragment(isFromHome ?: false)
        }
    }


}
