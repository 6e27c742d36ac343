/*
 * Shows the Me screen's bonsai image and three totals from the user's session stats, above a pager
 * with two child tabs. onViewCreated starts observing the view model's state and wires the back
 * and settings buttons. It also attaches a two-page adapter that creates the session-history and
 * post-history fragments, then asks the view model for today's session data. When a success state
 * arrives, the stats fill the text views and the image loads from the view model's url.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.foundation.manager.UserManager
import com.dravinix.me.R
import com.dravinix.me.databinding.MeWithBonsaiTreeFragmentBinding
import com.dravinix.navigation.NavigationManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * The Me overview: the bonsai grown by the day streak, the streak and minute totals, and two
 * tabs, the session history and the user's own posts.
 */
@AndroidEntryPoint
class MeWithBonsaiTreeFragment :
    Hilt_MeWithBonsaiTreeFragment<MeWithBonsaiTreeFragmentBinding, MeWithBonsaiTreeViewModel>(R.layout.me_with_bonsai_tree_fragment) {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Lets the layout's binding expressions read this fragment's view model.
     */
    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is registered before today's session request is made at the end of this
        // method.
        observe(viewModel.state, ::onViewStateChange)

        // Back closes the whole host activity rather than popping this fragment.
        viewBinding.buttonBack.setOnClickListener { requireActivity().finish() }
        viewBinding.buttonSetting.setOnClickListener { NavigationManager.navSettings(requireContext()) }

        // Using childFragmentManager makes the tab fragments children of this fragment, so they
        // are saved, restored and destroyed together with it.
        viewBinding.viewpager.adapter = TabsAdapter(childFragmentManager)
        // Tab labels are taken from TabsAdapter.getPageTitle.
        viewBinding.tabs.setupWithViewPager(viewBinding.viewpager)

        // The same pattern as the session-history tab, so both ask for the same day.
        viewModel.getUserSession(SimpleDateFormat("yyyy-M-dd").format(Calendar.getInstance().time))
    }

    /**
     * Every state other than onSuccessSessionData is ignored by this fragment.
     */
    private fun onViewStateChange(viewState: MeWithBonsaiTreeViewState) {
        if (viewState is MeWithBonsaiTreeViewState.onSuccessSessionData) {
            val stats = viewState.data.stats
            // The image url is read from the view model itself, not from the state object, at the
            // moment the success state arrives.
            viewBinding.imageViewBonsai.load(viewModel.url)
            // The streak, mindful-minute and focus-minute totals are shown as plain text through
            // toString.
            viewBinding.textViewDaySteak.text = stats.daysStreak.toString()
            viewBinding.textViewMindfulMinutes.text = stats.mindfulMinutes.toString()
            viewBinding.textViewFocusMinutes.text = stats.focusedMinutes.toString()
        }
    }

    /**
     * Inner so that getPageTitle can call the fragment's getString.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible tab and holds the other at
     * STARTED.
     */
    private inner class TabsAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Two pages. getItem and getPageTitle map position 0 to sessions and any other position to
         * posts.
         */
        override fun getCount() = 2

        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for the page, so
         * after recreation the restored tab is reused instead of a new one.
         */
        override fun getItem(position: Int): Fragment =
            if (position == 0) MeWithBonsaiTreeSessionHistoryFragment() else MeWithBonsaiTreePostHistoryFragment()

        override fun getPageTitle(position: Int): CharSequence = getString(
            if (position == 0) R.string.me_tab_sessions else R.string.me_tab_posts
        )
    }
}
