/*
 * Runs the quiz intro screen. On setup it observes the view model's state, logs a view event and
 * requests quiz data for the id held by QuizActivity. Loading shows the progress dialog and Error
 * dismisses it. ResultData gives the quiz to the activity, fills the title, intro, duration and
 * background, wires the start button and then dismisses the dialog. The start and info buttons
 * navigate through QuizFragmentIntroDirections, and back finishes the whole activity.
 */
package com.dravinix.quiz.presentation

import androidx.navigation.fragment.findNavController
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.quiz.R
import com.dravinix.quiz.databinding.QuizFragmentIntroBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuizFragmentIntro : Hilt_QuizFragmentIntro<QuizFragmentIntroBinding, QuizViewModel>(R.layout.quiz_fragment_intro) {

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    private fun onViewStateChange(viewState: QuizViewState) = when (viewState) {
        QuizViewState.Error -> progressDialog.dismiss()
        QuizViewState.Loading -> progressDialog.show(com.dravinix.resources.R.string.global_loading)
        is QuizViewState.ResultData -> {
            //QuizData Model
            val quizData = viewState.data
            (requireActivity() as QuizActivity).setQuizData(quizData)

            viewBinding.title.text = quizData.title
            viewBinding.description.text = quizData.shortIntro
            viewBinding.descriptionDuration.text = quizData.duration
            viewBinding.introBackground.load(quizData.introBg)

            // This class sets the listener only once data has arrived, so the tracked reference id
            // is always the loaded quiz's.
            viewBinding.letStart.setOnClickListener {
                DraviNixTracking.getInstance(requireContext()).logEventAssessBeginClicked(quizData.quizRefId)
                //switch to quiz fragment
                findNavController().navigate(QuizFragmentIntroDirections.actionQuizFragmentIntroToQuizFragment())
            }
            progressDialog.dismiss()
        }
        else -> {
        }
    }



    override fun onInitDataBinding() {

        observe(viewModel.state, ::onViewStateChange)
        val quizId = (activity as QuizActivity).getQuizId()
        val isFeatured = (activity as QuizActivity).getIsFeatured()
        // The view event, with the featured flag, is logged for every quiz id except the one
        // literal tested here.
        if (quizId != "EAP") DraviNixTracking.getInstance(requireContext()).logEventViewAssessment(quizId,isFeatured)
        viewModel.getData(quizId)
        viewModel.getData((activity as QuizActivity).getQuizId())

        viewBinding.buttonBack.setOnClickListener {
            // This closes the whole QuizActivity rather than popping the navigation back stack.
            requireActivity().finish()
        }

        viewBinding.ivQuizIntroInfo.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventAssessInfoClicked(quizId)

            findNavController().navigate(QuizFragmentIntroDirections.actionQuizFragmentIntroToQuizInfoFragment())
        }




    }




}
