/*
 * Shows the therapists in the user's circles and opens a provider profile when one is tapped.
 * Data-binding setup wires the adapter and toolbar, asks the view model for data, and registers
 * with EventBus. onViewCreated observes the view model's state and sends each state to the adapter
 * and the progress dialog. A circles-following event triggers a reload, and the EventBus
 * registration is removed in onDestroy.
 */
package com.dravinix.circles.presentation.therapist_list

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dravinix.circles.R
import com.dravinix.circles.databinding.CircleTherapistListFragmentBinding
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.circles.presentation.therapist_list.adapter.TherapistAdapter
import com.dravinix.circles.presentation.therapist_list.holder.TherapistHolder
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.bases.BaseFragment
import com.dravinix.common.extensions.observe
import com.dravinix.data.events.EventCirclesFollowing
import com.dravinix.domain.models.UserModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CircleTherapistListFragment :
    Hilt_CircleTherapistListFragment<CircleTherapistListFragmentBinding, CircleTherapistListViewModel>(R.layout.circle_therapist_list_fragment),
    TherapistHolder.TherapistListener {

    /**
     * Assigned in onInitDataBinding. The ResultData branch of onViewStateChange reads it, so a
     * ResultData state arriving before that assignment would throw.
     */
    private lateinit var themepistAdapter: TherapistAdapter

    @Inject
    lateinit var progressDialog : ProgressBarDialog


    /**
     * Every branch except Loading dismisses the progress dialog, so the dialog shown on Loading
     * closes whatever the outcome. Error also shows a long toast.
     */
    private fun onViewStateChange(viewState: CircleTherapistListViewState) = when(viewState) {
        CircleTherapistListViewState.Error -> {
            Toast.makeText(requireContext(), com.dravinix.resources.R.string.error_uhOh, Toast.LENGTH_LONG).show()
            progressDialog.dismiss()
        }
        CircleTherapistListViewState.Loading -> progressDialog.show(com.dravinix.resources.R.string.global_loading)
        CircleTherapistListViewState.Success -> {
            progressDialog.dismiss()
        }
        is CircleTherapistListViewState.ResultData -> {
            themepistAdapter.setData(viewState.data)
            progressDialog.dismiss()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state) {
            onViewStateChange(it)
        }

    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
        themepistAdapter = TherapistAdapter(this)
        viewBinding.recyclerView.adapter = themepistAdapter
        setUpToolbar()
        viewModel.getData()
        // The isRegistered check keeps a repeated setup from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private fun setUpToolbar() {
        with(viewBinding.dravinixToolBar){
            title.text = getString(com.dravinix.resources.R.string.circle_therapist)
            buttonClose.visibility = View.GONE
            // Back finishes the host activity instead of popping a fragment, because this fragment
            // is the activity's only content.
            buttonBack.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    override fun onClicked(data: UserModel) {
        ProviderProfileActivity.start(requireContext(), data)
    }

    /**
     * Runs on the main thread and refetches the whole list. The refetch goes through Loading
     * again, so the dialog reappears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventCirclesFollowing) {
        viewModel.getData()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}
