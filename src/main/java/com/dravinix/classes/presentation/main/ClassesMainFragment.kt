/*
 * Shows the user's live classes in one list and class categories in a two-column grid, filling
 * both from the view model's state once `getData` delivers a result. Taps on either list come back
 * through `onClicked`, which logs a tracking event and opens an agreement screen, a Zoom session,
 * a class detail screen or a category screen. The user's name is collected from `UserManager` into
 * a field so it can be sent as the meeting display name. Results from the agreement and Zoom
 * screens return through `screenLauncher` to `navigateToZoom` or `navigateToRating`.
 */
package com.dravinix.classes.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.dravinix.classes.R
import com.dravinix.classes.databinding.ClassesMainFragmentBinding
import com.dravinix.classes.listeners.ClassAdapterType
import com.dravinix.classes.listeners.ClassItemListener
import com.dravinix.classes.presentation.class_category.ClassCategoryActivity
import com.dravinix.classes.presentation.main.adapter.ClassCategoryAdapter
import com.dravinix.classes.presentation.main.adapter.ClassMainAdapter
import com.dravinix.classes.presentation.main.rating.ClassRatingActivity
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.launcherForActivityResult
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.common.itemdecoratoion.GridSpacingItemDecoration
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.ClassCategoryModel
import com.dravinix.domain.models.ClassModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.routers.ActivityResultCode
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ClassesMainFragment :
    Hilt_ClassesMainFragment<ClassesMainFragmentBinding, ClassesMainViewModel>(R.layout.classes_main_fragment),
    ClassItemListener {

    private lateinit var adapterLive: ClassMainAdapter
    private lateinit var adapterCategory: ClassCategoryAdapter


    @Inject
    lateinit var userManager: UserManager

    /**
     * Registered with the agreement result code and two handlers; every navigation that can lead
     * to a Zoom session passes this same launcher, so its results come back here.
     */
    private val screenLauncher =
        launcherForActivityResult(
            ActivityResultCode.AGREEMENT_RESULT_CODE,
            ::navigateToZoom,
            ::navigateToRating
        )
    /**
     * Sent as the Zoom display name; it stays "Anon" until the user flow emits a value.
     */
    private var name = "Anon"

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.state, ::onViewStateChange)
        // This runs in the view's lifecycle scope, so it stops collecting when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            userManager.user.collect {
                name = it.name
            }
        }
        adapterLive = ClassMainAdapter(this)
        adapterCategory = ClassCategoryAdapter(this)
        viewBinding.recyclerView.adapter = adapterLive
        viewBinding.recyclerViewGrid.adapter = adapterCategory
        viewBinding.recyclerViewGrid.addItemDecoration(
            GridSpacingItemDecoration(
                2, 50, true
            )
        )
        viewBinding.recyclerViewGrid.setHasFixedSize(true)
        // Called on every view creation, so coming back to this fragment fetches the data again.
        viewModel.getData()
    }

    /**
     * Only `ResultData` changes the views; `Loading`, `Error` and `Success` leave the screen as it
     * is, and `container` stays hidden until the first result arrives.
     */
    private fun onViewStateChange(viewState: ClassesMainViewState) { when (viewState) {
        ClassesMainViewState.Loading -> Unit
        ClassesMainViewState.Error, ClassesMainViewState.Success -> Unit
        is ClassesMainViewState.ResultData -> {
            viewBinding.container.visibility = View.VISIBLE
            // An empty live list hides the list, its header and the divider, but the adapter keeps
            // whatever data it was last given.
            if (viewState.classLive.isNotEmpty()) {
                viewBinding.recyclerView.show()
                viewBinding.liveClassesTextView.show()
                viewBinding.divider.show()
                adapterLive.setData(viewState.classLive)
            } else {
                viewBinding.divider.hide()
                viewBinding.recyclerView.hide()
                viewBinding.liveClassesTextView.hide()
            }
            // An empty category list is not pushed to the adapter, so the grid keeps showing its
            // previous items.
            if (viewState.classCategory.isNotEmpty()) {
                adapterCategory.setData(viewState.classCategory)
            }
        }
    } }

    /**
     * For `Class` the data must be a `ClassModel` and for `Category` a `ClassCategoryModel`; any
     * other pairing makes the cast throw `ClassCastException`.
     */
    override fun onClicked(classAdapterType: ClassAdapterType, data: Any) {
        when (classAdapterType) {
            ClassAdapterType.Class -> {
                data as ClassModel
                DraviNixTracking.getInstance(requireContext()).logEventViewLiveClass(data.id)
                // `&&` binds tighter than `||`, so a class is joinable when it has a Zoom link and
                // is either marked "LIVE" or has a start time that is not in the future. For
                // example, a class that started yesterday with a link joins; a class starting
                // tomorrow with a link opens the detail screen.
                when {
                    // live class and zoom meeting link is provided
                    data.status == "LIVE" &&
                            data.zoomMeetingLink.isNotEmpty() ||

                            // past class and zoom meeting link is provided
                            !DravinixDateUtils.checkIsDateInTheFuture(data.startTime)
                            && data.zoomMeetingLink.isNotEmpty()
                    -> {
                        // Carries the class id, the Zoom meeting id and password, the collected
                        // user name and a class flag to whichever screen is opened next.
                        val args =
                            Bundle().also {
                                it.putInt(
                                    "CLASS_ID", data.id
                                )
                                it.putString(
                                    "MEETING_ID", data.zoomMeetingId
                                )
                                it.putString(
                                    "PASSWORD", data.zoomMeetingPassword
                                )
                                it.putString(
                                    "DISPLAY_NAME",
                                    name
                                )
                                it.putBoolean("IS_CLASS", true)
                            }
                        // The join event is logged only on the direct route; when the agreement
                        // screen is shown first, no join event is logged here.
                        if (data.showAgreement) {
                            NavigationManager.navSpaceAgreement(requireContext(), args, screenLauncher)
                        } else{
                            DraviNixTracking.getInstance(requireContext()).logEventJoinLiveClass(data.id)
                            NavigationManager.navZoomSession(requireContext(), args, screenLauncher)
                        }
                    }
                    else -> { // upcoming class show class detail
                        NavigationManager.navClassDetail(requireContext(), data.id)
                    }
                }
            }
            ClassAdapterType.Category -> {
                data as ClassCategoryModel
                DraviNixTracking.getInstance(requireContext())
                    .logEventViewPastClassCategory(data.id!!, data.title!!)
                ClassCategoryActivity.start(requireContext(), data)
            }
        }
    }

    /**
     * Acts only when the result carries an `Intent`, and reuses its extras as the session
     * arguments. It passes the same launcher again, so the session's own result also returns to
     * this fragment.
     */
    private fun navigateToZoom(result: ActivityResult) {
        result.data?.let {
            NavigationManager.navZoomSession(
                requireActivity(),
                result.data?.extras,
                screenLauncher
            )
        }


    }

    /**
     * Copies every extra from the returned `Intent` into the rating screen's intent; a result with
     * no `Intent` opens nothing.
     */
    private fun navigateToRating(result: ActivityResult) {
        result.data?.let {
            val intent = Intent(context, ClassRatingActivity::class.java)
            intent.putExtras(result.data!!)
            startActivity(intent)
        }
    }

    fun onScrollToTop() {
        // Guards against calls made before the view binding exists; only the live list is
        // scrolled, not the grid.
        if (isViewInitialized) {
            viewBinding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
