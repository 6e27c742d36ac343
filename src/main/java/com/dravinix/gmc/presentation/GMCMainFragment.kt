/*
 * Renders a challenge dashboard from the ChallengeDetailsModel passed in the arguments, filling a
 * header and then asking the activity-scoped GMCViewModel for team data, which arrives through
 * onViewStateChange. A ResultData rebuilds the pager, tabs and manage button unless isReload is
 * set; otherwise it only updates the header. Tab clicks reload data and the selected page.
 * EventBus events, subscribed from onCreate until onDestroy, either refresh the data or swap the
 * navigation graph after the user leaves a team. The flags isReload and isRefreshState are shared
 * by the tab listener, the state observer and the event handlers, and they decide whether a result
 * rebuilds the pager and whether a tab callback triggers a reload.
 */
package com.dravinix.gmc.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.events.EventRefreshGMCMain
import com.dravinix.events.EventRefreshGMCMainType
import com.dravinix.gmc.R
import com.dravinix.gmc.common.AvatarUtils
import com.dravinix.gmc.databinding.FragmentGmcMainBinding
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class GMCMainFragment : Fragment() {

    companion object {
        const val TAG = "GMCMainFragment"
    }

    /**
     * Kinds of pager tab; the list built in onViewStateChange decides which ones appear and in
     * what order.
     */
    enum class TAB(val value: Int) {
        MY_TEAMS(0),
        FEED(1),
        STANDINGS(2)
    }

    private val viewModel: GMCViewModel by activityViewModels()
    private lateinit var binding: FragmentGmcMainBinding
    private lateinit var challengeDetails: ChallengeDetailsModel
    /**
     * True between a tab-triggered getData call and the next ResultData, so that result skips
     * rebuilding the pager.
     */
    private var isReload: Boolean = false
    /**
     * Set by the event handlers; the next tab selection or reselection clears it instead of
     * reloading.
     */
    private var isRefreshState: Boolean = false
    private lateinit var adapter: GMCMainPagerAdapter
    /**
     * Nullable so the first build has no earlier mediator to detach.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the fragment registers only
        // when it is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation, so returning to this fragment reuses the same
        // inflated views.
        if (!this::binding.isInitialized) {
            binding = FragmentGmcMainBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DraviNixTracking.getInstance(requireContext()).logEventMMCDashboardViewed(1)
        // Precondition: the arguments must hold a ChallengeDetailsModel under "GMCFragment"; a
        // missing value makes the non-null cast throw.
        challengeDetails = arguments?.get("GMCFragment") as ChallengeDetailsModel
        binding.headerLogo.load(challengeDetails.organizationLogo)
        binding.headerTitle.text = challengeDetails.name
        binding.headerTime.text = DravinixDateUtils.convertDatesToGMCDatesRange(
            challengeDetails.startTime.orEmpty(), challengeDetails.endTime.orEmpty()
        )
        // getData runs again on every view creation; its results arrive through onViewStateChange.
        viewModel.getData()
        observe(viewModel.state, ::onViewStateChange)
        binding.toolbar.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun onViewStateChange(viewState: GMCViewState) {
        // Error only hides the progress bar and leaves the header and pager as they were.
        if (viewState == GMCViewState.Error) {
            binding.progressBar.hide()
        } else if (viewState == GMCViewState.Loading) {
            binding.progressBar.show()
        } else if (viewState is GMCViewState.ResultData) {
            binding.progressBar.hide()
            // Fills the five avatar slots from the team members; a null member list is passed as
            // empty.
            AvatarUtils.loadListAvatar(
                arrayListOf<ImageView>(
                    binding.avatar1,
                    binding.avatar2,
                    binding.avatar3,
                    binding.avatar4,
                    binding.avatar5,
                ),
                viewState.data.members.orEmpty()
            )
            binding.headerTeamName.text = viewState.data.name
            binding.headerTeamPoint.text =
                "${viewState.data.score} ${getString(com.dravinix.resources.R.string.gmc_points)}"

            // Tabs and pager are built only once; reloads just refresh the header
            if (!isReload) {
                // MY_TEAMS is always first, and a flag hides its tab unless it is exactly false;
                // for example hideFeed=false and hideStandings=null give [MY_TEAMS, FEED].
                val listTab = arrayListOf<TAB>(TAB.MY_TEAMS)
                if (challengeDetails.hideFeed == false) {
                    listTab.add(TAB.FEED)
                }
                if (challengeDetails.hideStandings == false) {
                    listTab.add(TAB.STANDINGS)
                }
                // With only one tab there is nothing to switch between, so the tab strip is
                // hidden.
                if (listTab.size == 1) {
                    binding.tabLayout.hide()
                }
                adapter = GMCMainPagerAdapter(this, viewState.data, challengeDetails, listTab)
                binding.viewPager.adapter = adapter

                // This block runs again for every result not caused by a tab click, so the
                // previous mediator and listeners are removed before new ones are attached to the
                // same TabLayout and pager.
                tabMediator?.detach()
                binding.tabLayout.clearOnTabSelectedListeners()
                tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = when (listTab.get(position)) {
                        TAB.MY_TEAMS -> getString(com.dravinix.resources.R.string.gmc_dashboard)
                        TAB.FEED -> getString(com.dravinix.resources.R.string.gmc_feed)
                        TAB.STANDINGS -> getString(com.dravinix.resources.R.string.gmc_standings)
                    }
                }
                tabMediator?.attach()

                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Reloads only for a real user click; when isRefreshState is set, this
                        // callback just clears it.
                        if (!isReload && !isRefreshState) {
                            isReload = true
                            viewModel.getData()
                            // The localized tab title is what reloadScreen receives; a null tab
                            // yields the string "null".
                            val selectTab: String = tab?.text.toString()
                            adapter.reloadScreen(selectTab, requireContext())
                        } else {
                            isRefreshState = false
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    // Reselecting the current tab reloads it the same way as selecting a new one.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        if (!isReload && !isRefreshState) {
                            isReload = true
                            viewModel.getData()
                            val selectTab: String = tab?.text.toString()
                            adapter.reloadScreen(selectTab, requireContext())
                        } else {
                            isRefreshState = false
                        }
                    }
                })

                val btnManage = binding.btnManage
                if (viewState.data.showManageButton == true) {
                    btnManage.show()
                    // The click handler captures this result's data, so it keeps using it until
                    // the pager is next rebuilt.
                    btnManage.onSingleClick {
                        NavigationManager.navGMCTeamManage(requireContext(), viewState.data)
                    }
                } else {
                    btnManage.hide()
                }
            }
            // Cleared after every result, so the next result rebuilds the pager unless another tab
            // click sets the flag first.
            isReload = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EventRefreshGMCMain) {
        Timber.e("event: $data")
        // The event is handled 100 ms later on the main looper instead of immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            when (data.type) {
                EventRefreshGMCMainType.LEAVE_TEAM -> {
                    // Reads the challenge from the ViewModel, not from the arguments; a null value
                    // throws here.
                    val currentChallenge = viewModel.challengeDetails.value!!
                    // When hasChallengeEnded is null, neither branch runs and nothing happens.
                    if (currentChallenge.hasChallengeEnded == false) {
                        // Waits until the fragment is resumed before touching the NavController.
                        lifecycleScope.launchWhenResumed {
                            val navController = findNavController()
                            // Inflates a fresh graph whose start destination is the
                            // start-challenge screen, and passes the current challenge as its
                            // "GMCFragment" default argument.
                            val navHost = findNavController().navInflater
                                .inflate(R.navigation.navigation_gmc).apply {
                                    setStartDestination(R.id.gmcStartChallengeFragment)
                                    addArgument(
                                        "GMCFragment",
                                        NavArgument.Builder().setIsNullable(true)
                                            .setDefaultValue(viewModel.challengeDetails.value)
                                            .build()
                                    )
                                }
                            // Assigning a new graph resets the back stack and navigates to the new
                            // start destination.
                            navController.graph = navHost
                        }
                    } else if (currentChallenge.hasChallengeEnded == true) {
                        lifecycleScope.launchWhenResumed {
                            val navController = findNavController()
                            val navHost = findNavController().navInflater
                                .inflate(R.navigation.navigation_gmc).apply {
                                    setStartDestination(R.id.gmcStartChallengeEndedFragment)
                                    addArgument(
                                        "GMCFragment",
                                        NavArgument.Builder().setIsNullable(true)
                                            .setDefaultValue(viewModel.challengeDetails.value)
                                            .build()
                                    )
                                }
                            navController.graph = navHost
                        }
                    }
                }
                EventRefreshGMCMainType.REFRESH_GMC_MAIN -> {
                    // The flag makes the next tab callback a no-op, and because isReload is false,
                    // the resulting data rebuilds the pager.
                    isRefreshState = true
                    viewModel.getData()
                }
                else -> {}
            }
        }, 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompletedQuiz(data: CompletedQuiz) {
        Timber.e("onEventCompletedQuiz: $data")
        // A completed quiz refreshes the dashboard the same way as REFRESH_GMC_MAIN, but with no
        // delay.
        isRefreshState = true
        viewModel.getData()
    }

}
