/*
 * Shows a circle's long introduction and, for circles that are not private, a clickable list of
 * its therapists. The circle id comes from the host activity's intent, and the view model's load
 * starts during data binding. onViewCreated subscribes to the view model's state and sets the
 * switcher's fade animations. When the state becomes Success, the switcher advances and
 * loadListTherapist fills the views from the view model's data and details. An Error shows a long
 * toast, and Loading changes nothing.
 */
package com.dravinix.circles.presentation.circle

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dravinix.circles.R
import com.dravinix.circles.databinding.CircleAboutFragmentBinding
import com.dravinix.circles.presentation.circle.adapter.TherapistListAdapter
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.foundation.manager.UserManager
import com.dravinix.circles.presentation.post_detail.other.ListHelper
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class CircleAboutFragment :
    Hilt_CircleAboutFragment<CircleAboutFragmentBinding, CircleAboutViewModel>(
        R.layout.circle_about_fragment
    ) {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onInitDataBinding
     * assigns it.
     */
    var circleId by Delegates.notNull<Int>()

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
        // A missing "circleId" extra falls back to 1.
        circleId = requireActivity().intent.getIntExtra("circleId", 1)
        viewModel.getAllTherapistInCircle(circleId)
    }

    private fun loadListTherapist() {
        viewBinding.textViewLongIntro.text = viewModel.details?.longIntro ?: ""
        // Only an explicit true hides the section, so a null details or a null flag takes the list
        // branch.
        if (viewModel.details?.isPrivate == true) {
            viewBinding.therapistsTitle.hide()
            viewBinding.listViewTherapist.hide()
        } else {
            val adapter =
                requireActivity().let { TherapistListAdapter(it, viewModel.data) }
            viewBinding.listViewTherapist.adapter = adapter
            ListHelper.getListViewSize(viewBinding.listViewTherapist)
            viewBinding.therapistsTitle.show()
            // With three therapists the title reads the circle_therapist string followed by "
            // (3)".
            viewBinding.therapistsTitle.text =
                getString(R.string.circle_therapist) + " (" + adapter.count + ")"

            //Open provider profile
            viewBinding.listViewTherapist.setOnItemClickListener { _, _, i, _ ->
                if (i < viewModel.data.size) {
                    ProviderProfileActivity.start(requireContext(), viewModel.data[i])
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.state, ::onViewStateChange)

        viewBinding.viewSwitcher.setInAnimation(requireContext(), R.anim.fade_in_loading)
        viewBinding.viewSwitcher.setOutAnimation(requireContext(), R.anim.fade_out_loading)
        viewBinding.viewSwitcher.setAnimateFirstView(true)
        viewBinding.therapistsTitle.show()
        // This is a placeholder count of 0, which is replaced by the adapter count when
        // loadListTherapist runs on Success.
        viewBinding.therapistsTitle.text = getString(R.string.circle_therapist) + " (" + 0 + ")"
    }

    private fun onViewStateChange(viewState: CircleViewState) = when (viewState) {
        is CircleViewState.Error -> Toast.makeText(
            requireContext(),
            com.dravinix.resources.R.string.error_uhOh,
            Toast.LENGTH_LONG
        ).show()
        is CircleViewState.Loading -> {

        }
        is CircleViewState.Success -> {
            viewBinding.viewSwitcher.showNext()
            loadListTherapist()
        }
        else -> {}
    }
}
