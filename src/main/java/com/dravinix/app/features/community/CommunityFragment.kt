/*
 * Shows a community screen with three tab pages (circle, classes, spaces) in a ViewPager2, a
 * header strip of followed circles, and a floating add-post button. Followed circles are requested
 * from the view model and come back through viewModel.state into onViewStateChange, which fills
 * circleHeaderAdapter and tells the circle page whether the list is empty. The header block and
 * button are shown or hidden by the current page, the posting flag from UserManager, and how many
 * header items exist. A circle-following event on EventBus, or a post_refresh flag in shared
 * preferences, reloads the circle page. onViewCreated sets up pagerAdapter, so it must run before
 * onResume or the event handler touch it.
 */
package com.dravinix.app.features.community

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravinix.R
import com.dravinix.circles.presentation.discovery.holders.DiscoveryHolder
import com.dravinix.circles.presentation.discovery.holders.HeaderDiscoveryHolder
import com.dravinix.circles.presentation.main.adapter.MainHeaderAdapter
import com.dravinix.circles.presentation.post.creator.AddPostActivity
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.data.events.EventCirclesFollowing
import com.dravinix.databinding.CommunityFragmentBinding
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Passed to MainHeaderAdapter as its listener, so header taps on circles of either model type
 * reach the onClicked overloads below.
 */
@AndroidEntryPoint
class CommunityFragment :
    Hilt_CommunityFragment<CommunityFragmentBinding, CommunityViewModel>(R.layout.community_fragment),
    HeaderDiscoveryHolder.CircleListener, DiscoveryHolder.CircleListener {

    @Inject lateinit var userManager: UserManager

    /**
     * The circle page shows the followed-circles block and button only when this adapter has more
     * than one item.
     */
    private val circleHeaderAdapter = MainHeaderAdapter(this)
    /**
     * Main-looper handler used only for the delayed tab switch; its pending callbacks are dropped
     * before each new post and in onPause.
     */
    private var handler = Handler(Looper.getMainLooper())
    private lateinit var pagerAdapter: CommunityPagerAdapter
    /**
     * Stays true until the first enablePosting value arrives; while false, the visibility methods
     * leave the button alone.
     */
    private var enablePostCreate = true
    private var getLatestSelectedTab = TAB.CIRCLE
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sharedPreference: SharedPreferences

    /**
     * value is the ViewPager2 page index, and the tab titles index TAB.values() by position, so
     * the order must match the pager's pages.
     */
    enum class TAB(val value: Int) {
        CIRCLE(0),
        CLASSES(1),
        SPACES(2)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DraviNixTracking.getInstance(requireContext()).logCommunityTab(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice, and this fragment stays registered
        // until onDestroy even when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        observe(viewModel.state, ::onViewStateChange)

        pagerAdapter = CommunityPagerAdapter(childFragmentManager, lifecycle)
        viewBinding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        viewBinding.viewPager.isUserInputEnabled = false
        // Only the first emitted value is read, so later changes to enablePosting are not applied
        // while this view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            enablePostCreate = userManager.enablePosting.first()
            if(enablePostCreate) {
                viewBinding.fabMainCircle.show()
                viewBinding.fabMainCircle.setOnClickListener {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesPenClicked()
                    AddPostActivity.start(requireContext())
                }
            }
            else{
                viewBinding.fabMainCircle.hide()
            }

        }

        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = when (TAB.values()[position]) {
                TAB.CIRCLE -> getString(R.string.community_circle)
                TAB.CLASSES -> getString(R.string.community_classes)
                TAB.SPACES -> getString(R.string.community_spaces)
            }
        }.attach()

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reads the pager's current item, which the mediator attached above has already
                // moved to the chosen tab.
                when (viewBinding.viewPager.currentItem) {
                    0 -> DraviNixTracking.getInstance(requireContext()).logEventViewCirclesTab()
                    1 -> DraviNixTracking.getInstance(requireContext()).logEventViewClassesTab()
                    2 -> DraviNixTracking.getInstance(requireContext()).logEventViewSpacesTab()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the tab that is already selected scrolls that page's list to the top.
            override fun onTabReselected(tab: TabLayout.Tab) {
                when (viewBinding.viewPager.currentItem) {
                    0 -> pagerAdapter.circleFragment.onScrollToTop()
                    1 -> pagerAdapter.classesMainFragment.onScrollToTop()
                    2 -> pagerAdapter.spacesMainFragment.onScrollToTop()
                }
            }
        })

        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With one item or none, both the block and the button are hidden; for example,
                // itemCount 1 gives GONE. Any other page hides both.
                if (position == TAB.CIRCLE.value) {
                    if (enablePostCreate) {
                        if(circleHeaderAdapter.itemCount > 1){
                            viewBinding.fabMainCircle.visibility = View.VISIBLE
                        }else{
                            viewBinding.fabMainCircle.visibility = View.GONE
                        }
                    }
                    if(circleHeaderAdapter.itemCount > 1){
                        viewBinding.blockCircle.blockCircleFollowing.visibility = View.VISIBLE
                    }else{
                        viewBinding.blockCircle.blockCircleFollowing.visibility = View.GONE
                    }
                } else {
                    toggleCircleFollowingAndFAB(true)
                }
            }
        })

        viewBinding.blockCircle.recyclerView.adapter = circleHeaderAdapter
        // Starts loading followed circles; the result arrives through the state observer above.
        viewModel.getFollowedCircleData()
        handler.removeCallbacksAndMessages(null)

        // After 500 ms, if the arguments hold a TAG entry, the pager jumps to that page index,
        // falling back to the circle page.
        handler.postDelayed({
            if (arguments?.containsKey(TAG) == true) {
                viewBinding.viewPager.setCurrentItem(arguments?.getInt(TAG, TAB.CIRCLE.value) ?: TAB.CIRCLE.value, true)
            }
        }, 500)
        viewBinding.searchButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventSearchClickIcon(
                "community"
            )
            NavigationManager.navSearch(requireActivity(), it)
        }
    }

    /**
     * This method will toggle the visibility of the followed circles block and
     * the floating button for Add Post
     * @param [isHide] whether to hide the followed circles block and the floating button for Add Post
     */
    fun toggleCircleFollowingAndFAB(isHide: Boolean) {
        // When posting is disabled the button is never changed here, so it stays as the posting
        // check left it.
        viewBinding.blockCircle.blockCircleFollowing.visibility = if (isHide) View.GONE else View.VISIBLE
        if (enablePostCreate) {
            viewBinding.fabMainCircle.visibility = if (isHide) View.GONE else View.VISIBLE
        }
    }

    private fun onViewStateChange(viewState: CommunityViewState) {
        when (viewState) {
            CommunityViewState.Error -> {
            }
            CommunityViewState.Loading -> {
            }
            is CommunityViewState.ResultCircleData -> {
                Timber.e("data: ${viewState.data}")
                // With data, the block and button show only if the circle page is current and
                // getLatestSelectedTab is CIRCLE. With an empty list, both are hidden whatever the
                // posting flag is.
                if (viewState.data.isNotEmpty()) {
                    Timber.e("setting data")
                    circleHeaderAdapter.setData(viewState.data)
                    viewBinding.blockCircle.recyclerView.scrollToPosition(0)
                    val isCirclesTabSelected = viewBinding.viewPager.currentItem == TAB.CIRCLE.value && getLatestSelectedTab == TAB.CIRCLE
                    if (isCirclesTabSelected) {
                        viewBinding.blockCircle.blockCircleFollowing.visibility = View.VISIBLE
                        if (enablePostCreate) {
                            viewBinding.fabMainCircle.visibility = View.VISIBLE
                        }
                    } else {
                        toggleCircleFollowingAndFAB(true)
                    }
                } else {
                    circleHeaderAdapter.clear()
                    viewBinding.blockCircle.blockCircleFollowing.visibility = View.GONE
                    viewBinding.fabMainCircle.visibility = View.GONE
                }
                // Tells the circle page whether the followed list is empty, for both the empty and
                // the non-empty case.
                pagerAdapter.circleFragment.setEmptySpace(viewState.data.isEmpty())
            }
            CommunityViewState.Success -> {
            }
        }
    }

    override fun onClicked(data: CircleModel) {
        NavigationManager.navCircleDetails(requireContext(), data.circleId, data.name, data.imageUrl, data.postsCount, data.isFollowing)
    }

    override fun onClicked(data: CircleModelV2) {
        // postsCount is nullable in this model and is passed on as 0 when null.
        NavigationManager.navCircleDetails(requireContext(), data.circleId, data.name, data.imageUrl, data.postsCount ?: 0, data.isFollowing)
    }

    override fun follow(data: CircleModel) {
    }

    override fun unFollow(data: CircleModel) {
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        sharedPreference = requireContext().getSharedPreferences(
            LocalMediaDataKey.localData,
            Context.MODE_PRIVATE,
        )
        // The flag is read once per resume. It is reset to false with a synchronous commit before
        // the reload, so the next resume does not reload again.
        val isRefresh = sharedPreference.getBoolean(POST_REFRESH, false)
        editor = sharedPreference.edit()
        if (isRefresh) {
            editor.putBoolean(POST_REFRESH, false)
            editor.commit()
            pagerAdapter.circleFragment.onScrollToTop()
            pagerAdapter.circleFragment.loadNewPosts()
        }
    }

    /**
     * Delivered on the main thread. It reloads the followed circles for the header and fully
     * refreshes the circle page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventCirclesFollowing) {
        viewModel.getFollowedCircleData()
        pagerAdapter.circleFragment.onHardRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending tab switch so it cannot run after the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Also used as the argument key that holds the starting page index.
         */
        const val TAG = "CommunityFragment"
        /**
         * Boolean key in the LocalMediaDataKey.localData preferences that onResume checks and
         * clears.
         */
        const val POST_REFRESH = "post_refresh"
    }
}
