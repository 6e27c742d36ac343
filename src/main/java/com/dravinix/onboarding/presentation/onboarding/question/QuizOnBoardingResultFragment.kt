/*
 * Shows the quiz result as a score, a verdict title and text, an animation and a description with
 * bold phrases. The result comes from the hosting QuizOnBoardingActivity, and nothing is bound
 * when it is null. The first band check that matches sets the title, body and animation. The two
 * bold phrases are found by searching the full description string.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.QuizOnBoardingResultFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import com.dravinix.resources.R.string as DraviNix_String
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class QuizOnBoardingResultFragment :
    Hilt_QuizOnBoardingResultFragment(R.layout.quiz_on_boarding_result_fragment) {

    companion object {
        const val TAG = "QuizOnBoardingResultFragment"
        fun createFragment(): Fragment {
            return QuizOnBoardingResultFragment()
        }
    }

    override fun onInitDataBinding() {
        val resultAnswerModel = (activity as QuizOnBoardingActivity).resultAnswerModel
        if (resultAnswerModel != null) {
            // The model's own text stays only if none of the four checks match. In that case
            // result2 and the animation keep their layout values.
            viewBinding.result1.setText(resultAnswerModel.text)
            viewBinding.score.setText(resultAnswerModel.score.toString())
            // Checks run from the highest band down, so the earliest matching check wins.
            if(resultAnswerModel.isExcellentWellbeing()) {
                viewBinding.result1.setText(DraviNix_String.quiz_onboarding_result_title_80)
                viewBinding.result2.setText(DraviNix_String.quiz_onboarding_result_80)
                viewBinding.scoreBg.setAnimation(R.raw.lotttie_quiz_70_100)
            }
            else if(resultAnswerModel.isPositiveWellbeing()){
                viewBinding.result1.setText(DraviNix_String.quiz_onboarding_result_title_80_60)
                viewBinding.result2.setText(DraviNix_String.quiz_onboarding_result_80_60)
                viewBinding.scoreBg.setAnimation(R.raw.lotttie_quiz_51_69)

            }
            else if(resultAnswerModel.isPoorWellbeing()){
                viewBinding.result1.setText(DraviNix_String.quiz_onboarding_result_title_29_50)
                viewBinding.result2.setText(DraviNix_String.quiz_onboarding_result_29_50)
                viewBinding.scoreBg.setAnimation(R.raw.lotttie_quiz_29_50)
            }else if(resultAnswerModel.isDepression()){
                viewBinding.result1.setText(DraviNix_String.quiz_onboarding_result_title_60_0)
                viewBinding.result2.setText(DraviNix_String.quiz_onboarding_result_60_0)
                viewBinding.scoreBg.setAnimation(R.raw.lotttie_quiz_0_28)
            }

            val fullText = getString(DraviNix_String.quiz_onboarding_result_description_full)
            val boldText1 = getString(DraviNix_String.quiz_onboarding_result_description_bold_1)
            val boldText2 = getString(DraviNix_String.quiz_onboarding_result_description_bold_2)

            val spannableString = SpannableStringBuilder(fullText)
            // indexOf returns -1 when a phrase is missing from the translated text, and setSpan
            // then throws. The exception is logged, and any span already applied stays. Only the
            // first occurrence of each phrase is bolded.
            try{
                spannableString.setSpan(StyleSpan(Typeface.BOLD), fullText.indexOf(boldText1), fullText.indexOf(boldText1) + boldText1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), fullText.indexOf(boldText2), fullText.indexOf(boldText2) + boldText2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }catch (e : Exception){
                Timber.d(e)
            }
            viewBinding.result3.setText(spannableString)

        }
    }
}
