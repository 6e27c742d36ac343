/*
 * Shows discoverable circles through a category adapter and keeps them in step with
 * CirclesDiscoveryViewModel. Once the view exists, the fragment builds the adapter, observes the
 * view model's state, requests data and subscribes to the EventBus. A ResultData state replaces
 * the adapter's contents, and onSuccessFollowState toggles the follow flag of one circle. Clicking
 * a circle opens its details screen, and any EventCirclesFollowing event reloads the list.
 */
package com.dravinix.circles.presentation.discovery

import android.os.Bundle
import android.view.View
import com.dravinix.circles.R
import com.dravinix.circles.databinding.CirclesDiscoveryFragmentBinding
import com.dravinix.circles.presentation.discovery.adapter.DiscoveryCategoryAdapter
import com.dravinix.circles.presentation.discovery.holders.DiscoveryHolder
import com.dravinix.common.extensions.observe
import com.dravinix.data.events.EventCirclesFollowing
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.navigation.NavigationManager
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CirclesDiscoveryFragment :
    Hilt_CirclesDiscoveryFragment<CirclesDiscoveryFragmentBinding, CirclesDiscoveryViewModel>(R.layout.circles_discovery_fragment),
    DiscoveryHolder.CircleListener {

    private lateinit var adapter: DiscoveryCategoryAdapter

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DiscoveryCategoryAdapter(true,this)
        viewBinding.recyclerView.adapter = this.adapter
        observe(viewModel.state, ::onViewStateChange)
        viewModel.getData()

        setUpToolbar()
        // EventBus register throws if this subscriber is already registered, which can happen when
        // the view is recreated while the fragment instance survives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setUpToolbar() {
        viewBinding.dravinixToolBar.title.text = getString(com.dravinix.resources.R.string.global_discover)
        viewBinding.dravinixToolBar.buttonClose.visibility = View.GONE
        viewBinding.dravinixToolBar.buttonBack.setOnClickListener {
            requireActivity().finish()
        }

    }

    private fun onViewStateChange(viewState: CirclesDiscoveryViewState) {
        when (viewState) {
            is CirclesDiscoveryViewState.ResultData -> adapter.setData(viewState.data)
            is CirclesDiscoveryViewState.onSuccessFollowState -> adapter.toggleFollow(viewState.circleId)
            else -> Unit
        }
    }

    override fun follow(data: CircleModel) {
    }

    override fun unFollow(data: CircleModel) {
    }

    override fun onClicked(data: CircleModelV2) {
        // postsCount is nullable, so it is converted to Int, with 0 passed when it is absent.
        NavigationManager.navCircleDetails(requireContext(), data.circleId,data.name,data.imageUrl,data.postsCount?.toInt() ?: 0,data.isFollowing)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, and it reloads the whole list instead of patching a single
     * circle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventCirclesFollowing) {
        viewModel.getData()
    }

}
