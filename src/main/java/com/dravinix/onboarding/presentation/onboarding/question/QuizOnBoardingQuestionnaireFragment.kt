/*
 * One onboarding question page, built from the ScreenModel passed in its arguments. It shows the
 * question and its HTML prefix and lists the answers through AnswersOnBoardingAdapter, marking any
 * answer already stored in the activity's stackAnswers. A picked answer replaces the stored entry
 * for the same sequence, and the activity moves to the next page 100 ms later.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.dravinix.domain.models.ScreenModel
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.QuizOnBoardingListQuestionFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import com.dravinix.onboarding.presentation.onboarding.adapter.AnswersOnBoardingAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizOnBoardingQuestionnaireFragment : Hilt_QuizOnBoardingQuestionnaireFragment(R.layout.quiz_on_boarding_list_question_fragment), AnswersOnBoardingAdapter.AnswerListener {
    companion object {
        const val TAG = "QuestionnaireFragment"

        /**
         * The model is stored under TAG so onInitDataBinding can read it back under the same key.
         */
        fun createFragment(screenModel: ScreenModel): Fragment {
            val fragment = QuizOnBoardingQuestionnaireFragment()
            val bundle = Bundle()
            bundle.putParcelable(TAG, screenModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    var screenModel: ScreenModel? = null
    var selectedAnswer: Pair<ScreenModel, Int>? = null
    /**
     * Lazy, so the cast only runs on first use, once the fragment is attached.
     */
    private val activityQuiz by lazy { activity as QuizOnBoardingActivity }

    override fun onInitDataBinding() {
        // The !! throws if the fragment was built without createFragment.
        screenModel = arguments?.getParcelable<ScreenModel>(TAG)!!
        viewBinding.question.text = screenModel!!.question ?: ""
        // A null prefix becomes an empty string before HTML parsing.
        viewBinding.questionTime.text = HtmlCompat.fromHtml(screenModel!!.questionPrefix ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        val adapter = AnswersOnBoardingAdapter(this)
        viewBinding.recyclerView.adapter = adapter

        // This local hides the field; it finds an earlier answer whose ScreenModel equals this
        // one.
        val selectedAnswer = (activity as QuizOnBoardingActivity).stackAnswers.firstOrNull { it.first == screenModel }
        // The last argument is true unless onValued has already run on this same instance.
        adapter.setData(screenModel!!, selectedAnswer, this.selectedAnswer == null)
    }

    override fun onValued(data: ScreenModel, scaleValue: Int, isSelected: Boolean) {
        // A deselection keeps the previous pair in the field.
        if (isSelected) this.selectedAnswer = Pair(data, scaleValue)
        // For example, picking value 2 on the screen with sequence 3 drops stored pairs with
        // sequence 3 and then pushes (screen, 2).
        activityQuiz.stackAnswers.removeAll { it.first.sequence == selectedAnswer?.first?.sequence }
        activityQuiz.stackAnswers.push(selectedAnswer)


        // changeBtnNext below runs at once, and the page change follows 100 ms later on the main
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({
            activityQuiz.onNextPage()
        }, 100)

        activityQuiz.changeBtnNext(false)
    }
}
