/*
 * Collects a one-to-five feeling rating for a session and moves on once the rating is sent or
 * rating is turned off. onViewCreated reads the session mode, pre-session flag and id from the
 * launching intent, so later steps rely on it having run. User actions go to the view model, and
 * onViewStateChange turns its state into progress dialog changes and a call to routing. routing
 * and the back handler share one split: pre-session goes to the pre-session screen or closes,
 * otherwise navMe opens with the user's ring settings.
 */
package com.dravinix.core.presentation.rating

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.core.R
import com.dravinix.core.databinding.RatingFragmentBinding
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.media.audio.PlaybackController
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R as RString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint

class RatingFragment : Hilt_RatingFragment<RatingFragmentBinding, RatingViewModel>(R.layout.rating_fragment) {

    @Inject lateinit var userManager: UserManager
    @Inject lateinit var progressDialog: ProgressBarDialog
    @Inject lateinit var playerBackgroundController: PlaybackController



    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var intent: Intent
    /**
     * Defaults are replaced in onViewCreated; this flag picks both the routing target and what
     * back does.
     */
    var isPreSession: Boolean = true
    var sessionId: Int = 0
    /**
     * Value sent on continue, 1 to 5, kept in step with the checked radio button by the group
     * listener.
     */
    var feelingIndex: Int = 3
    /**
     * Starts at 1, but onViewCreated overwrites it with the intent extra, which yields 0, not 1,
     * when the extra is absent.
     */
    var sessionMode = 1

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state, ::onViewStateChange)

        sharedPreference = requireContext().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()


        // Preselecting level 3 matches the initial feelingIndex of 3, so continuing without
        // touching the group sends 3.
        viewBinding.radioButtonGroup.check(viewBinding.radioLevel3.id)

        intent = requireActivity().intent
        // For deep-link launches, logs each extra as "key : value", with NULL for null values;
        // extras cannot be null here because the flag was read from them as true.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val extras = intent.extras!!
            extras.keySet().forEach { key ->
                val value = extras.get(key) ?: "NULL"
                Timber.e("$key : $value")
            }
        }
        // Missing extras fall back to mode 0, pre-session true and id 0.
        sessionMode = intent.getIntExtra("session_mode", 0)
        isPreSession = intent.getBooleanExtra("is_pre_session", true)
        sessionId = intent.getIntExtra("session_id", 0)


        viewBinding.buttonContinue.setOnClickListener { continueAction() }
        // Its outcome comes back as a DisableShowSession state, which routes onward just as a
        // finished rating does.
        viewBinding.textViewDontShowAgain.setOnClickListener { viewModel.disableRating() }


        // Maps the checked button to its level, so picking level 5 and then continuing sends 5; an
        // unmatched id leaves the previous value.
        viewBinding.radioButtonGroup.setOnCheckedChangeListener { _, checkedId ->
            when {
                checkedId == viewBinding.radioLevel1.id -> {
                    feelingIndex = 1
                }
                checkedId == viewBinding.radioLevel2.id -> {
                    feelingIndex = 2
                }
                checkedId == viewBinding.radioLevel3.id -> {
                    feelingIndex = 3
                }
                checkedId == viewBinding.radioLevel4.id -> {
                    feelingIndex = 4
                }
                checkedId == viewBinding.radioLevel5.id -> {
                    feelingIndex = 5
                }
            }
        }

        // Bound to the view lifecycle so it goes away with the view; pre-session back just closes
        // without syncing, otherwise it reads the first value of each ring setting and opens navMe
        // before finishing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    isPreSession -> {
                        requireActivity().finish()
                    }
                    else -> {
                        // Captured before launch because the coroutine runs in viewModelScope and
                        // may resume after the fragment is detached, when requireActivity would
                        // throw.
                        val activity = requireActivity()
                        viewModel.viewModelScope.launch {
                            val mEnableActiveRings = userManager.enableActivityRings.first()
                            val mShowRings = userManager.showRingsOnHomeScreen.first()
                            NavigationManager.navMe(
                                context = activity,
                                ringsEnabled = mEnableActiveRings,
                                showRingsOnHome = mShowRings
                            )
                            activity.finish()
                        }

                    }
                }
            }
        })
    }

    internal fun onViewStateChange(viewState: RatingViewState?) {
        Timber.e("viewState: $viewState")
        // Failure states route just like success, so a failed sync or opt-out still moves the user
        // on; Error only toasts and dismisses, leaving the screen open, and null matches no
        // branch.
        when {
            viewState == RatingViewState.Error -> {
                Toast.makeText(requireContext(), RString.string.error_uhOh, Toast.LENGTH_LONG).show()
                progressDialog.dismiss()
            }
            viewState == RatingViewState.Loading -> {
                progressDialog.show(RString.string.global_loading)
            }
            viewState == RatingViewState.SyncRatingSuccess -> {
                progressDialog.dismiss()
                routing()
            }
            viewState == RatingViewState.SyncRatingFailure -> {
                progressDialog.dismiss()
                routing()
            }
            viewState == RatingViewState.DisableShowSessionSuccess -> {
                progressDialog.dismiss()
                routing()
            }
            viewState == RatingViewState.DisableShowSessionFailure -> {
                progressDialog.dismiss()
                routing()
            }
        }
    }

    private fun continueAction() {
        // Without any tap this sends 3, from the preselected button.
        viewModel.syncSessionRating(sessionId, feelingIndex, isPreSession)
    }

    private fun routing() {
        when {
            isPreSession -> {
                // Hands the session mode, id and the launching intent's session parcelable to the
                // pre-session screen.
                NavigationManager.navPreSession(
                    context = requireContext(),
                    bundle = Bundle().apply {
                        putInt("session_mode", sessionMode)
                        putInt("session_id", sessionId)
                        putParcelable("session", intent.getParcelableExtra("session"))
                    }
                )
                requireActivity().finish()
            }
            else -> {
                val activity = requireActivity()
                viewModel.viewModelScope.launch {
                    val mEnableActiveRings = userManager.enableActivityRings.first()
                    val mShowRings = userManager.showRingsOnHomeScreen.first()
                    NavigationManager.navMe(
                        context = activity,
                        ringsEnabled = mEnableActiveRings,
                        showRingsOnHome = mShowRings
                    )
                    activity.finish()
                }

            }
        }

    }
}
