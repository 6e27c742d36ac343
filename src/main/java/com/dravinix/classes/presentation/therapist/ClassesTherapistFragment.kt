/*
 * Shows a paged list of classes for the UserModel passed in its arguments, and routes taps on
 * classes and categories. onViewCreated reads that user, which newInstance stores under TAG. It
 * observes the view model's state and requests data once at start and again whenever the list is
 * scrolled to its end. Only ResultData states change the screen: they fill the adapter or show the
 * placeholder. Clicks on live classes open a Zoom session that uses userName. That name is loaded
 * asynchronously, so it stays "Anon" until the user flow first emits.
 */
package com.dravinix.classes.presentation.therapist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.dravinix.classes.R
import com.dravinix.classes.databinding.ClassesTherapistFragmentBinding
import com.dravinix.classes.listeners.ClassAdapterType
import com.dravinix.classes.listeners.ClassItemListener
import com.dravinix.classes.presentation.class_category.ClassCategoryActivity
import com.dravinix.classes.presentation.detail.ClassDetailActivity
import com.dravinix.classes.presentation.therapist.adapter.TherapistClassAdapter
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.common.recyclerview.addOnScrolledToEnd
import com.dravinix.domain.models.ClassCategoryModel
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.UserModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClassesTherapistFragment :
    Hilt_ClassesTherapistFragment<ClassesTherapistFragmentBinding, ClassesTherapistViewModel>(R.layout.classes_therapist_fragment),
    ClassItemListener {
    lateinit var adapterLive: TherapistClassAdapter

    @Inject
    lateinit var userManager: UserManager

    lateinit var userModel: UserModel
    /**
     * Used as the Zoom display name if a live class is tapped before the user flow has produced a
     * name.
     */
    var userName = "Anon"

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get user
        userModel = arguments?.getParcelable<UserModel>(TAG)!!

        // Observe view state
        observe(viewModel.state, ::onViewStateChange)

        // Setup adapter
        adapterLive = TherapistClassAdapter(this)
        viewBinding.recyclerView.apply {
            adapter = adapterLive
            setHasFixedSize(true)
            // Each time the list reaches its end, getData is called again with the same user; how
            // the next page is chosen depends on the view model.
            addOnScrolledToEnd {
                viewModel.getData(userModel)
            }
        }

        //Get User name
        viewModel.viewModelScope.launch {
            userName = userManager.user.first().name
        }

        // Download classes
        viewModel.getData(userModel)

        // View switcher animation
        viewBinding.viewSwitcher.apply {
            setInAnimation(requireContext(), R.anim.fade_in_loading)
            setOutAnimation(requireContext(), R.anim.fade_out_loading)
            setAnimateFirstView(true)
        }
    }

    /**
     * Error, Loading and Success leave the UI unchanged; only ResultData hides the loading view
     * and updates the list.
     */
    private fun onViewStateChange(viewState: ClassesTherapistViewState) {
        when (viewState) {
            ClassesTherapistViewState.Error -> {
            }
            ClassesTherapistViewState.Loading -> {
            }
            ClassesTherapistViewState.Success -> {
            }
            is ClassesTherapistViewState.ResultData -> {
                showClassesLoading(false)

                val hasData = viewState.data.isNotEmpty()
                // An empty result only shows the placeholder and does not call setData, so any
                // rows the adapter already holds stay in it.
                if (hasData) {
                    adapterLive.setData(viewState.data)
                    viewBinding.placeholderContainer.hide()
                } else {
                    viewBinding.placeholderContainer.show()
                }
            }
            else -> {
            }
        }
    }

    override fun onClicked(classAdapterType: ClassAdapterType, data: Any) {
        when (classAdapterType) {
            ClassAdapterType.Class -> {
                // The unchecked cast throws ClassCastException if the adapter reports Class with
                // data that is not a ClassModel.
                val classModel = data as ClassModel
                // Zoom sessions
                if (classModel.status == "LIVE") {
                    // Tracking
                    DraviNixTracking.getInstance(requireContext()).logEventJoinLiveClass(classModel.id)

                    // Bundle
                    val args = Bundle()
                    // These bundle keys must match the ones the Zoom session screen reads.
                    args.putString("MEETING_ID", classModel.zoomMeetingId)
                    args.putString("PASSWORD", classModel.zoomMeetingPassword)
                    args.putString("DISPLAY_NAME", userName)
                    args.putBoolean("IS_CLASS", true)
                    // Navigate to Zoom session
                    NavigationManager.navZoomSession(requireContext(), args)
                } else {
                    // Navigate to class details
                    ClassDetailActivity.start(requireContext(), classModel.id)
                }
            }
            ClassAdapterType.Category -> {
                ClassCategoryActivity.start(requireContext(), data as ClassCategoryModel)
            }
            else -> {
            }
        }
    }

    /**
     * With shouldShow false, the switcher advances only when the loading layout is showing, so
     * repeated results do not flip it again.
     */
    private fun showClassesLoading(shouldShow: Boolean) {
        val viewSwitcher = viewBinding.viewSwitcher
        if (!shouldShow && viewSwitcher.currentView.id == R.id.classLoadingLayout) {
            viewBinding.viewSwitcher.showNext()
        }
        if (shouldShow && viewSwitcher.currentView.id != R.id.recyclerView) {
            viewBinding.viewSwitcher.showPrevious()
        }
    }

    companion object {
        const val TAG = "ClassesTherapistFragment"

        /**
         * Stores the user under the TAG key, which onViewCreated reads back with a non-null
         * assertion.
         */
        fun newInstance(userModel: UserModel) =
            ClassesTherapistFragment().apply {
                val args = Bundle()
                args.putParcelable(
                    TAG,
                    userModel
                )
                arguments = args
            }
    }
}
