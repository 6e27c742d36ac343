/*
 * Runs a questionnaire inside QuizActivity, one screen at a time. Quiz data comes either from the
 * activity's quizData or from a view-model load. Each screen is shown through AnswersAdapter, and
 * the latest answer is kept per screen index. Next, the Back button and the system back key move
 * indexQuestion through the screens, and each move refreshes the adapter and calls
 * setCurrentScreen for labels, progress and the Next/Finish buttons. Finish sends the collected
 * answers to the view model, whose save states post a completion event, navigate or set a result,
 * store a preference flag and close the activity.
 */
package com.dravinix.quiz.presentation

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.domain.models.AnswerType
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.ScreenModel
import com.dravinix.navigation.NavigationManager
import com.dravinix.quiz.R
import com.dravinix.quiz.databinding.QuizFragmentBinding
import com.dravinix.quiz.presentation.adapter.AnswersAdapter
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class QuizFragment : Hilt_QuizFragment<QuizFragmentBinding, QuizViewModel>(R.layout.quiz_fragment),
    AnswersAdapter.AnswerListener {

    private lateinit var adapter: AnswersAdapter
    private var assessmentQuiz: QuizModel? = null
    /**
     * Zero-based position in assessmentQuiz.screens; progress and tracking report indexQuestion +
     * 1, so the third screen is logged as 3.
     */
    private var indexQuestion = 0
    // Answers keyed by question index
    private val answersKey = hashMapOf<Int, Any>()
    private lateinit var quizId: String
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    companion object {
        private const val LOCAL_DATA = "local_data"
        private const val KEY_RELOAD_RECOMMENDATION = "reloadRecommendations"
    }


    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The host must be a QuizActivity or this cast throws; the same cast is repeated below to
        // read quizData.
        quizId = (activity as QuizActivity).getQuizId()
        sharedPreference =
            requireActivity().getSharedPreferences(LOCAL_DATA, Context.MODE_PRIVATE);
        editor = sharedPreference.edit()
        observe(viewModel.state, ::onViewStateChange)

        // Preloaded quiz data is rendered directly, with no view-model request and no Loading
        // state or dialog.
        if ((activity as QuizActivity).quizData != null)  onViewStateChange(QuizViewState.ResultData((activity as QuizActivity).quizData!!)) else viewModel.getData(
            quizId
        )

        if(quizId == "EAP"){
            DraviNixTracking.getInstance(requireContext()).logEventEAP10WHOQuestions()

        }

        DraviNixTracking.getInstance(requireContext()).logEventAssessSessionScreen( quizId,1)


        viewBinding.btnNext.setOnClickListener {

            // With 5 screens, Next advances only while indexQuestion + 1 < 5, so it stops at index
            // 4, the last screen.
            if (assessmentQuiz != null && indexQuestion + 1 < assessmentQuiz!!.screens.size) {
                indexQuestion += 1
                val nextScreen = assessmentQuiz!!.screens[indexQuestion]
                DraviNixTracking.getInstance(requireContext()).logEventAssessSessionScreen(quizId,indexQuestion + 1)

                adapter.setData(nextScreen)
                setCurrentScreen(nextScreen)
            }
        }

        viewBinding.buttonBack.setOnClickListener {
            goPreviousQuestion()

        }

        // Bound to viewLifecycleOwner, so it is removed with the view; until then, the back key
        // steps back a screen instead of the default back action.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goPreviousQuestion()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        viewBinding.btnFinish.setOnClickListener {

            DraviNixTracking.getInstance(requireContext()).logEventAssessSubmitClicked(quizId)

            // Revisiting a screen overwrites its map entry, so at most one value per answered
            // screen index is sent.
            viewModel.saveData(quizId, answersKey.values.toList())
            // Disabled at once so a second tap cannot submit again before SaveDataLoading arrives.
            viewBinding.btnFinish.isEnabled = false
        }

    }

    internal fun onViewStateChange(viewState: QuizViewState) {
        when (viewState) {
            is QuizViewState.Error -> {
                progressDialog.dismiss()

            }

            is QuizViewState.Loading -> {
                progressDialog.show(com.dravinix.resources.R.string.global_loading)
            }

            is QuizViewState.ResultData -> {
                // With no screens, assessmentQuiz stays null, so Next, back navigation past the
                // first screen and onValued all do nothing; the loading dialog still closes.
                progressDialog.dismiss()
                if (viewState.data.screens.isNotEmpty()) {
                    assessmentQuiz = viewState.data
                    val screen = viewState.data.screens.first()
                    // The lateinit adapter is assigned only here, and only when there are screens;
                    // the other code that uses it runs after assessmentQuiz is set on this same
                    // path.
                    adapter = AnswersAdapter(this)
                    viewBinding.recyclerView.adapter = adapter
                    viewBinding.recyclerView.setHasFixedSize(true)
                    adapter.setData(screen)
                    viewBinding.background.load(viewState.data.sessionBg)
                    // Max equals the screen count while progress is set to indexQuestion + 1, so
                    // the bar is full on the last screen.
                    viewBinding.progressBarLoading.max = viewState.data.screens.size
                    viewBinding.titleOfAssessment.text = viewState.data.title
                    setCurrentScreen(screen)
                }

            }

            QuizViewState.SaveDataLoading -> {
                viewBinding.btnFinish.isEnabled = false
                progressDialog.show()
            }

            // Both branches then run the preference write and finish(), so for EAP finish() is
            // called twice after RESULT_OK is set.
            QuizViewState.SaveDataSuccess -> {
                progressDialog.dismiss()
                EventBus.getDefault().post(CompletedQuiz(quizId))
                if(quizId != "EAP"){
                    NavigationManager.navQuizResult(requireContext(),quizId, assessmentQuiz?.title?:"")
                }else{
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()

                }

                editor.putBoolean(KEY_RELOAD_RECOMMENDATION, true)
                // commit() writes synchronously, so the flag is stored before the activity
                // finishes.
                editor.commit()
                requireActivity().finish()
            }

            QuizViewState.SaveDataError -> {
                // Re-enabled so the user can retry the submission.
                viewBinding.btnFinish.isEnabled = true
                progressDialog.dismiss()
            }

        }
    }

    /**
     * Stores the value under the current screen index; a blank String disables Next and Finish,
     * while any other value enables both.
     */
    override fun onValued(data: Any, value: Any) {

        if (assessmentQuiz != null) {
            answersKey[indexQuestion] = value
            viewBinding.btnNext.isEnabled = value !is String || value.isNotBlank()
            viewBinding.btnFinish.isEnabled = value !is String || value.isNotBlank()
        }
    }


    /**
     * At index 0 this finishes the activity and the second check fails; otherwise it steps back
     * one screen and logs the new one-based position.
     */
    private fun goPreviousQuestion() {
        if (indexQuestion == 0) {
            requireActivity().finish()

        }
        if (indexQuestion > 0 && assessmentQuiz != null) {
            indexQuestion -= 1
            val nextScreen = assessmentQuiz!!.screens[indexQuestion]

            DraviNixTracking.getInstance(requireContext()).logScreenAssessSession(requireActivity(),quizId,indexQuestion + 1)

            adapter.setData(nextScreen)
            setCurrentScreen(nextScreen)
        }
    }


    private fun setCurrentScreen(model: ScreenModel) {
        // BUTTONS and TEXT screens open with Next disabled until onValued reports a non-blank
        // answer; other types keep Next's previous state.
        if (AnswerType.fromOf(model.answerType) === AnswerType.BUTTONS || AnswerType.fromOf(model.answerType) === AnswerType.TEXT) {
            viewBinding.btnNext.isEnabled = false
        }
        // With replaceAnswer 2 the placeholder takes answersKey[1], the answer given on the second
        // screen; if that screen has no entry, toString() on null puts the text "null" in its
        // place.
        if (model.replaceAnswer > 0) {
            // Fill the "<>" placeholder with the answer of the referenced (1-based) question
            viewBinding.questionTime.text =
                model.questionPrefix.replace("<>", answersKey[model.replaceAnswer - 1].toString())
        } else {
            viewBinding.questionTime.text = model.questionPrefix
        }
        viewBinding.question.text = model.question

        if (AnswerType.fromOf(model.answerType) === AnswerType.TEXT) {
            viewBinding.questionTip.visibility = VISIBLE
            viewBinding.questionTip.text = model.answerTip
        } else {
            viewBinding.questionTip.visibility = GONE

        }
        viewBinding.progressBarLoading.setProgressCompat(indexQuestion + 1, true)

        // On the last screen Finish is shown but disabled until onValued runs for that screen, and
        // Next is hidden.
        if (indexQuestion == assessmentQuiz!!.screens.size - 1) {
            viewBinding.btnFinish.visibility = VISIBLE
            viewBinding.btnFinish.isEnabled = false
            viewBinding.btnNext.visibility = GONE
        } else {
            viewBinding.btnFinish.visibility = GONE
            viewBinding.btnNext.visibility = VISIBLE
        }
    }


}
