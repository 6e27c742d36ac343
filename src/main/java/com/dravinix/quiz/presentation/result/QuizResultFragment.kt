/*
 * Renders a quiz result and its follow-up actions, driven by the view model's state. onViewCreated
 * takes the reference id and title from the host QuizResultActivity and requests the result. Each
 * state shows or dismisses the progress dialog, fills the list, or navigates. Retaking opens the
 * quiz screen and finishes this one, while adapter callbacks open helplines or a class, or request
 * an audio session whose success opens the pre-session screen.
 */
package com.dravinix.quiz.presentation.result

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.QuizRecommendationItem
import com.dravinix.navigation.NavigationManager
import com.dravinix.quiz.R
import com.dravinix.quiz.databinding.QuizResultFragmentBinding
import com.dravinix.quiz.presentation.helplines.HelplinesActivity
import com.dravinix.quiz.presentation.result.adapter.QuizResultAdapter
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuizResultFragment : Hilt_QuizResultFragment<QuizResultFragmentBinding, QuizResultViewModel>(R.layout.quiz_result_fragment),
    QuizResultAdapter.AssessDetailsListener {

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    override fun onInitDataBinding() {
    }

    lateinit var quizRefId: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state, ::onViewStateChange)
        // The cast throws ClassCastException under any other host activity; quizRefId is lateinit
        // and is assigned here before any click handler can read it.
        quizRefId = (requireActivity() as QuizResultActivity).getData()
        viewModel.getData(quizRefId)
        setUpToolbar((requireActivity() as QuizResultActivity).getQuizTitle())


        viewBinding.checkIn.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventAssessCheckInClicked(quizRefId)
            // The button is enabled only when the latest ResultData allowed a retake, as set in
            // onViewStateChange.
            viewModel.getQuiz(quizRefId)

        }
    }

    /**
     * Hides the close button, leaving back as the only toolbar exit, and back finishes the whole
     * host activity.
     */
    private fun setUpToolbar(title: String) {
        viewBinding.toolbar.title.setText(title)
        viewBinding.toolbar.buttonClose.visibility = View.GONE
        viewBinding.toolbar.buttonBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    fun onViewStateChange(viewState: QuizResultViewState) {
        when (viewState) {
            is QuizResultViewState.Error -> {
                progressDialog.dismiss()

            }
            QuizResultViewState.Loading -> {
                progressDialog.show()

            }
            QuizResultViewState.Success -> {
                progressDialog.dismiss()

            }
            is QuizResultViewState.ResultData -> {
                viewBinding.clAction.visibility = View.VISIBLE
                // The retake button's enabled state and label both come from the same result data
                // that feeds the list.
                viewBinding.checkIn.isEnabled = viewState.data.allowRetake
                viewBinding.checkIn.text = viewState.data.buttonText

                // A new adapter is built for each ResultData state, with this fragment as listener
                // for the helpline, practice and class callbacks below.
                val adapter =
                    QuizResultAdapter(
                        data = viewState.data,
                        listener = this@QuizResultFragment
                    )
                viewBinding.recyclerView.adapter = adapter
                progressDialog.dismiss()
            }

            is QuizResultViewState.CreateAudioSessionSuccess -> {
                progressDialog.dismiss()
                val bundle = Bundle()
                // The created session id and track go to the pre-session screen along with a fixed
                // mode value.
                bundle.putInt("session_mode", 3)
                bundle.putInt("session_id", viewState.createdSessionId)
                bundle.putParcelable("session", viewState.track)
                NavigationManager.navPreSession(requireContext(), bundle)

            }

            is QuizResultViewState.CreateAudioSessionFailure -> {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    viewState.message,
                    Toast.LENGTH_LONG
                ).show()

            }
            is QuizResultViewState.ResultQuizData -> {
                // Uses the same DATA_ID and DATA_TITLE keys that QuizResultActivity reads from its
                // intent.
                NavigationManager.navQuiz(
                    requireContext(),
                    bundleOf(
                        "DATA_ID" to viewState.data.quizRefId,
                        "DATA_TITLE" to viewState.data.title
                    )
                )
                // Finishing removes this result screen from the task, so leaving the quiz does not
                // return here.
                activity?.finish()
            }
        }
    }

    override fun onClickedHelpline() {
        DraviNixTracking.getInstance(requireContext()).logEventAssessFreeHelplineClicked(quizRefId)
        HelplinesActivity.start(requireContext())

    }

    /**
     * Logs the recommendation id with a fixed source label, then asks the view model to create a
     * session for that id.
     */
    override fun onClickedPractise(quizRecommendationItem: QuizRecommendationItem) {
        DraviNixTracking.getInstance(requireContext())
            .logEventStartAudioSession(quizRecommendationItem.id, "assess result")
        viewModel.createAudioSession(quizRecommendationItem.id)

    }

    /**
     * Opens the class detail screen using the recommendation's id as the class id, with no
     * tracking event.
     */
    override fun onClickedClasses(quizRecommendationItem: QuizRecommendationItem) {
        NavigationManager.navClassDetail(requireContext(), quizRecommendationItem.id)

    }
}
