/*
 * Supplies the pages of a ViewPager2 in the order given by pages, creating one fragment per tab.
 * Each page receives the team details and, when present, the challenge details as arguments. The
 * adapter remembers the last page fragment it made for each tab type. reloadScreen uses those
 * records to reload the page matching a tab title and to log the matching tracking event.
 */
package com.dravinix.gmc.presentation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravinix.common.bases.BaseFragment
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.presentation.feed.GMCFeedFragment
import com.dravinix.gmc.presentation.standings.GMCStandingsFragment
import com.dravinix.gmc.presentation.team.GMCMyTeamFragment
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking

class GMCMainPagerAdapter(
    val fragment: Fragment,
    val teamDetailsModel: TeamDetailsModel,
    val challengeDetailsModel: ChallengeDetailsModel? = null,
    val pages: ArrayList<GMCMainFragment.TAB>
) : FragmentStateAdapter(fragment) {
    /**
     * Each holds the most recent instance of its type made by createFragment and stays null until
     * this adapter has created such a page.
     */
    private var feedFragment: GMCFeedFragment? = null
    private var standingsFragment: GMCStandingsFragment? = null
    private var teamFragment: GMCMyTeamFragment? = null

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        val tab = pages[position]
        // Any tab other than MY_TEAMS or FEED becomes a standings page.
        val fragment: BaseFragment<*, *> = when (tab) {
            GMCMainFragment.TAB.MY_TEAMS -> {
                GMCMyTeamFragment().also {
                    teamFragment = it
                }
            }
            GMCMainFragment.TAB.FEED -> {
                GMCFeedFragment().also {
                    feedFragment = it
                }
            }
            else -> {
                GMCStandingsFragment().also {
                    standingsFragment = it
                }
            }
        }
        val bundle = Bundle()
        bundle.putParcelable("GMCMainFragment", teamDetailsModel)
        // The challenge key is left out entirely when no details were passed, so pages must treat
        // it as optional.
        challengeDetailsModel?.let {
            bundle.putParcelable("CHALLENGE_DETAILS", it)
        }
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Matches name against the localized tab titles, and a name matching none of them does
     * nothing. When no instance of the type was recorded, for example for pages restored by the
     * FragmentManager rather than created here, the first fragment of that type among the host's
     * child fragments is reloaded instead.
     */
    fun reloadScreen(name: String, context: Context) {
        if (name == fragment.requireContext().getString(R.string.gmc_dashboard)) {
            DraviNixTracking.getInstance(context).logEventMMCDashboardViewed(1)
            (teamFragment ?: findPage<GMCMyTeamFragment>())?.reload()
        } else if (name == fragment.requireContext().getString(R.string.gmc_feed)) {
            DraviNixTracking.getInstance(context).logEventMMCFeedViewed(1)
            (feedFragment ?: findPage<GMCFeedFragment>())?.reload()
        } else if (name == fragment.requireContext().getString(R.string.gmc_standings)) {
            DraviNixTracking.getInstance(context).logEventMMCStandingsViewed(1)
            (standingsFragment ?: findPage<GMCStandingsFragment>())?.reload()

        }
    }

    /**
     * Returns null when no fragment of type T is attached to the host's child FragmentManager.
     */
    private inline fun <reified T : Fragment> findPage(): T? =
        fragment.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
}
