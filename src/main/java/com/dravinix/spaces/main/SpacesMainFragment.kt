/*
 * Shows the spaces list and routes the user from it. On setup it reads a tutorial flag from shared
 * preferences, builds the adapter, observes the view model and asks it to load spaces; each
 * ResultData reaches the adapter. Clicks are logged to tracking first. Classes that have started
 * go to the agreement or Zoom screen through screenLauncher, whose callbacks chain into another
 * Zoom session or the rating screen, and later classes go to the detail screen. onInitDataBinding
 * must run before any click, because it sets the lateinit preferences and adapter.
 */
package com.dravinix.spaces.main

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.dravinix.common.extensions.launcherForActivityResult
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.ClassStatus
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.routers.ActivityResultCode
import com.dravinix.spaces.R
import com.dravinix.spaces.databinding.FragmentSpacesMainBinding
import com.dravinix.spaces.main.adapter.SpacesMainAdapter
import com.dravinix.spaces.main.rating.SpaceRatingActivity
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpacesMainFragment :
    Hilt_SpacesMainFragment<FragmentSpacesMainBinding, SpacesMainViewModel>(R.layout.fragment_spaces_main),
    SpacesMainAdapter.SpacesMainListener {

    lateinit var adapter: SpacesMainAdapter
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Sent as DISPLAY_NAME in the session bundle; nothing in this class changes it from this
     * initial value.
     */
    private var name = "Anon"

    override fun onInitDataBinding() {
        // Mode 0 is Context.MODE_PRIVATE; the file name comes from the media module's
        // LocalMediaDataKey.
        sharedPreference = requireContext().getSharedPreferences(LocalMediaDataKey.localData, 0)
        // Defaults to true, so the adapter gets true until onClickedTutorialBanner stores false.
        val tutorial = sharedPreference.getBoolean(spaceTutorial, true)

        adapter = SpacesMainAdapter(tutorial, this)
        viewBinding.recyclerView.adapter = adapter

        observe(viewModel.state, ::onViewStateChange)
        viewModel.getSpaces()
    }

    /**
     * Only ResultData is handled; the other states are ignored and the list stays as it was.
     */
    private fun onViewStateChange(viewState: SpaceMainViewState) {
        if (viewState is SpaceMainViewState.ResultData) {
            viewBinding.recyclerView.show()
            adapter.setData(viewState.data)
        }
    }

    override fun onClickedClass(data: ClassModel) {
        DraviNixTracking.getInstance(requireContext()).logEventViewSpace(data.id, data.name)
        // The join path is taken when the status is LIVE or the start time is not in the future,
        // so a class whose startTime has passed still joins even if its status is not LIVE.
        if (data.status == ClassStatus.LIVE.name ||
            !DravinixDateUtils.checkIsDateInTheFuture(data.startTime)
        ) {
            // The same bundle goes to either the agreement or the Zoom screen, both started
            // through screenLauncher so their results return here.
            val bundle = Bundle().apply {
                putInt("CLASS_ID", data.id)
                putString("MEETING_ID", data.zoomMeetingId)
                putString("PASSWORD", data.zoomMeetingPassword)
                putString("DISPLAY_NAME", name)
                putString("MEETING_NAME", data.name)
            }

            if (data.showAgreement) {
                NavigationManager.navSpaceAgreement(requireContext(), bundle, screenLauncher)
            } else {
                NavigationManager.navZoomSession(
                    requireContext(),
                    bundle,
                    screenLauncher
                )
            }
        } else {
            NavigationManager.navSpaceDetail(requireContext(), data.id, data.name)
        }
    }

    /**
     * Delegating to onClickedClass means a featured click logs both the featured event and the
     * view-space event.
     */
    override fun onClickedFeatured(data: ClassModel) {
        DraviNixTracking.getInstance(requireActivity())
            .logEventOpenFeaturedSpace(data.id, data.name)
        onClickedClass(data)
    }

    override fun onClickedTutorialBanner() {
        // commit writes synchronously, so the next onInitDataBinding reads false.
        editor = sharedPreference.edit()
        editor.putBoolean(spaceTutorial, false)
        editor.commit()
        DraviNixTracking.getInstance(requireActivity()).logEventOpenTutorialCard()
        NavigationManager.navSpaceTutorial(requireContext())
    }

    // First callback reopens the Zoom session, second opens the rating screen.
    private var screenLauncher: ActivityResultLauncher<Intent> =
        launcherForActivityResult(
            ActivityResultCode.AGREEMENT_RESULT_CODE,
            { result ->
                result.data?.let {
                    // The returned intent's extras become the new Zoom bundle, launched with the
                    // same launcher so its result also comes back here.
                    navigateToZoom(it)
                }
            },
            { result ->
                result.data?.let {
                    // All extras of the returned intent are copied into the rating screen's
                    // intent.
                    val intent = Intent(context, SpaceRatingActivity::class.java)
                    intent.putExtras(it)
                    startActivity(intent)
                }
            }
        )

    private fun navigateToZoom(data: Intent) {
        NavigationManager.navZoomSession(
            requireActivity(),
            data.extras,
            screenLauncher
        )
    }

    /**
     * The isViewInitialized guard skips scrolling when this is called before the view binding
     * exists.
     */
    fun onScrollToTop() {
        if (isViewInitialized) {
            viewBinding.recyclerView.smoothScrollToPosition(0)
        }
    }

    companion object {
        /**
         * Preference key for the tutorial flag, read in onInitDataBinding and cleared in
         * onClickedTutorialBanner.
         */
        const val spaceTutorial = "spaceTutorial"
    }
}
