/*
 * Shows the assessment screen: a list of categories and, when the loaded data has an assessment
 * prompt with a quiz reference, an info banner that opens a bottom sheet and then the quiz.
 * onViewCreated observes the view model's state, builds the adapter and asks for data. Each
 * ResultData state replaces the list with featured categories followed by regular ones. The
 * fragment is registered on the default EventBus, so a CompletedQuiz event clears the list and
 * reloads it. On resume, a "reloadRecommendations" flag in shared preferences hides the banner and
 * is then cleared.
 */
package com.dravinix.explore.presentation.assess

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.domain.models.AssessmentPromptModel
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.QuizModel
import com.dravinix.explore.R
import com.dravinix.explore.databinding.AssessFragmentBinding
import com.dravinix.explore.presentation.assess.bottomsheet.WellBeingBottomSheetFragment
import com.dravinix.explore.presentation.explore.adapter.ExploreAdapter
import com.dravinix.explore.presentation.listeners.TrackItemListener
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import com.dravinix.resources.R.string as DraviNix_String

@AndroidEntryPoint
class AssessFragment :
    Hilt_AssessFragment<AssessFragmentBinding, AssessViewModel>(R.layout.assess_fragment),
    TrackItemListener {

    private lateinit var adapter: ExploreAdapter
    /**
     * Opened in onViewCreated. onResume reads it, and onResume runs after onViewCreated, so the
     * lateinit is set by the time it is read.
     */
    private lateinit var sharedPreference: SharedPreferences
    /**
     * One editor is kept for the life of the view and is used only to clear the reload flag.
     */
    private lateinit var editor: SharedPreferences.Editor

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state, ::onViewStateChange)

        sharedPreference = requireContext().getSharedPreferences(
            LocalMediaDataKey.localData, Context.MODE_PRIVATE
        )
        editor = sharedPreference.edit()

        // The ASSESS type makes this fragment the TrackItemListener, so item taps come back to
        // onClicked and onClickedFeatured.
        adapter = ExploreAdapter(type = ExploreAdapter.Type.ASSESS, listener = this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)

        // This is the first load. Its result arrives later, off the main thread, as a ResultData
        // state.
        viewModel.getData()

        // onViewCreated can run again when the view is recreated while the same fragment instance
        // survives. EventBus throws if an object that is already registered registers again, so
        // the check guards against that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun onViewStateChange(viewState: AssessViewState) {
        when (viewState) {
            AssessViewState.Error -> {
            }
            AssessViewState.Loading -> {
            }
            AssessViewState.Success -> {
            }
            is AssessViewState.ResultData -> {
                // A null model skips both the banner and the list update, so whatever list is
                // shown stays as it is.
                val data = viewState.assessmentModel
                data?.assessmentPrompt?.let { prompt ->
                    showAssessmentPrompt(prompt = prompt)
                }
                data?.let {
                    // Featured items come first. For example, featured [A] and categories [B, C]
                    // give [A, B, C]. A null list adds nothing.
                    val list = arrayListOf<CategoryModel>()
                    list.addAll(data.featured?.toList() ?: emptyList())
                    list.addAll(data.categories?.toList() ?: emptyList())
                    adapter.clearData()
                    adapter.setData(list)
                }
            }
        }
    }

    private fun showAssessmentPrompt(prompt: AssessmentPromptModel) {
        // Show prompt only if data is present.
        val quizId = prompt.quizRefId
        // A null or empty quiz reference leaves the banner untouched, so no action is set and
        // show() is not called.
        if (quizId.isNullOrEmpty().not()) {
            viewBinding.infoBannerView.apply {
                val infoText = getString(DraviNix_String.notice_completeWellbeingAssessment)
                // The string holds a pair of "<link>" markers. For example, "Finish it.
                // <link>Start now<link>" gives the description "Finish it. " and the action text
                // "Start now".
                setDescription(infoText.substringBefore("<link>"))
                setActionText(infoText.substringAfter("<link>").substringBefore("<link>"))

                setAction {
                    // On click, launch BottomSheet and handle swipe complete event to start
                    // Assessment.
                    DraviNixTracking.getInstance(requireContext()).logEventAssessmentReminderTapped(
                        source = "assess",
                        refId = prompt.quizRefId ?: ""
                    )

                    // Navigation to the quiz waits for the swipe inside the sheet. The quiz opens
                    // marked as featured, with no title passed.
                    WellBeingBottomSheetFragment.show(
                        manager = childFragmentManager,
                        onSwipeToComplete = {
                            NavigationManager.navQuiz(
                                context = requireContext(),
                                bundle = Bundle().apply {
                                    putString("DATA_ID", prompt.quizRefId)
                                    putBoolean("IS_FEATURED", true)
                                }
                            )
                        }
                    )
                }
                show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onViewCreated. The subscription lasts through view
        // recreation and ends only when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode makes the adapter and view model calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompletedQuiz(data: CompletedQuiz) {
        Timber.e("Quiz Completed: ${data.data}")

        // The list stays empty until the ResultData from the new request arrives.
        adapter.clearData()
        viewModel.getData()
    }

    override fun onClicked(data: Any) {
        Timber.e("onClicked")
        // This throws ClassCastException for any item that is not a QuizModel.
        val item = data as QuizModel

        // An attempted quiz opens its result screen by id and title. Otherwise the quiz itself
        // opens with the same id and title.
        if (item.hasAttempted) {
            NavigationManager.navQuizResult(
                context = requireContext(),
                quizId = item.quizRefId,
                quizTitle = item.title
            )
        } else {
            NavigationManager.navQuiz(
                context = requireContext(),
                bundle = Bundle().apply {
                    putString("DATA_ID", item.quizRefId)
                    putString("DATA_TITLE", item.title)
                }
            )
        }
    }

    /**
     * This behaves like onClicked but also passes IS_FEATURED true when opening an unattempted
     * quiz.
     */
    override fun onClickedFeatured(data: Any) {
        Timber.e("onClickedFeatured")
        val item = data as QuizModel

        if (item.hasAttempted) {
            NavigationManager.navQuizResult(
                context = requireContext(),
                quizId = item.quizRefId,
                quizTitle = item.title
            )
        } else {
            NavigationManager.navQuiz(
                context = requireContext(),
                bundle = Bundle().apply {
                    putString("DATA_ID", item.quizRefId)
                    putString("DATA_TITLE", item.title)
                    putBoolean("IS_FEATURED", true)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the first one after onViewCreated.
        reloadRecommendations()
    }

    private fun reloadRecommendations() {
        // The flag reads as false when it is absent. It is consumed once: it is reset and written
        // synchronously with commit, so later resumes skip this block until something sets it
        // again.
        if (sharedPreference.getBoolean("reloadRecommendations", false)) {
            editor.putBoolean("reloadRecommendations", false)
            editor.commit()
            viewBinding.infoBannerView.hide()
        }
    }
}
