/*
 * Shows a team's feed list. When binding, it reads the team details from its arguments, attaches
 * the adapter, observes the view model's state and requests data, and only ResultData reaches the
 * adapter. reload repeats the request once the first binding has finished.
 */
package com.dravinix.gmc.presentation.feed

import com.dravinix.common.bases.BaseFragment
import com.dravinix.common.bindings.setVerticalDivider
import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.FragmentGmcFeedBinding
import com.dravinix.gmc.presentation.feed.adapter.GMCFeedAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GMCFeedFragment : Hilt_GMCFeedFragment<FragmentGmcFeedBinding, GMCFeedViewModel>(R.layout.fragment_gmc_feed), GMCFeedAdapter.FeedItemListener {

    private var teamDetailsModel: TeamDetailsModel? = null

    private val adapter = GMCFeedAdapter(this)

    private var allowReload = false
    private var isReload = false

    override fun onInitDataBinding() {
        // The !! throws when the arguments hold no parcelable under this key, so the fragment must
        // be created with one.
        teamDetailsModel = arguments?.getParcelable<TeamDetailsModel>("GMCMainFragment")!!

        viewBinding.recyclerView.adapter = adapter
        // Only reload sets isReload, so a rebinding after a reload skips the divider call.
        if (!isReload) {
            viewBinding.recyclerView.setVerticalDivider(R.drawable.shared_recyclerview_divider_10dp)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GMCFeedViewState.ResultData -> adapter.setData(state.data)
                GMCFeedViewState.Error, GMCFeedViewState.Loading -> null //no op
            }
        }

        viewModel.getData()
        // Set last, so any reload call before this point does nothing.
        allowReload = true
    }

    fun reload() {
        if (allowReload) {
            isReload = true
            viewModel.getData()
        }
    }

    override fun onClicked(data: FeedItemModel) {
        //no op
    }
}
