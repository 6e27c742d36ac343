package com.dravinix.app.features.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dravinix.R
import com.dravinix.common.action.ActionFirebaseDeepLinkRoute
import com.dravinix.common.extensions.observe
import com.dravinix.databinding.MainActivityBinding
import com.dravinix.events.EventCommonSwitchMainTab
import com.dravinix.events.EventCommonSwitchMainTabRoute
import com.dravinix.events.ReceiveBranchDeepLink
import com.dravinix.events.ReceiveDeeplink
import com.dravinix.foundation.manager.UserManager
import com.dravinix.home.DynamicHomeFragment
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.media.audio.PlaybackController
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.navigation.params.Params
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The main screen: a bottom navigation over home, explore, community, messages and care team
 * (the last three shown by the user's flags), and the place where deep links, push actions and
 * tab switches from other screens arrive.
 */
@AndroidEntryPoint
@AppDeepLink("main")
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var playerBackgroundController: PlaybackController

    lateinit var binding: MainActivityBinding

    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ViewModelStoreProducer(this),
        DefaultViewModelFactoryProducer(this),
        ViewModelCreationExtrasProducer(null, this)
    )

    /** The home tab: its menu item and its destination. */
    val homeNavigation = R.id.home_navigation

    /** The tab with the learning content, which focus and EAP links open. */
    val learningNavigation = R.id.navigation_explore

    /** False until the stored flag is read; the messages tab is hidden while false. */
    var showMessagesTab = false
        private set

    private val navHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        observe(viewModel.state, ViewStateHandler(this))

        lifecycleScope.launch {
            setupNavigation()
            if (savedInstanceState == null) handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /** Rings' "Go to circles" leaves its flag and goes back here, to the community's circles. */
    override fun onResume() {
        super.onResume()
        val localData = getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        if (localData.getBoolean(LocalMediaDataKey.navToCirclesFromRings, false)) {
            localData.edit().putBoolean(LocalMediaDataKey.navToCirclesFromRings, false).commit()
            binding.navView.selectedItemId = R.id.navigation_community
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The graph is set once the stored flags are read: they choose the home screen and which
     * tabs show.
     */
    private suspend fun setupNavigation() {
        val navController = navHostFragment?.navController ?: return
        val graph = navController.navInflater.inflate(R.navigation.main_navigation)
        if (userManager.isHomeV2.first()) {
            (graph.findNode(homeNavigation) as FragmentNavigator.Destination)
                .setClassName(DynamicHomeFragment::class.java.name)
        }
        navController.graph = graph
        binding.navView.setupWithNavController(navController)

        showMessagesTab = userManager.showMessagesTab.first()
        binding.navView.menu.apply {
            findItem(R.id.navigation_community).isVisible = userManager.enableCommunity.first()
            findItem(R.id.navigation_message).isVisible = showMessagesTab
            findItem(R.id.navigation_careteam).isVisible = userManager.showCareTeamTab.first()
        }
    }

    /**
     * Extras of the intent that opened the screen: a push action, a starting tab, or a
     * destination chosen on the employee benefits screen.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.hasExtra(Params.STARTING_TAB)) {
            // The home tab is one item whichever home screen it shows; callers name the new one
            // dynamic_home_navigation.
            val tab = intent.getIntExtra(Params.STARTING_TAB, homeNavigation)
            binding.navView.selectedItemId = if (tab == R.id.dynamic_home_navigation) homeNavigation else tab
        }
        if (intent.getBooleanExtra(Params.FROM_BENEFITS, false)) {
            navigateFromBenefits(intent.getStringExtra(Params.FROM_BENEFITS_DESTINATION).orEmpty())
        }
        if (intent.getStringExtra(KEY_NAVIGATION_DESTINATION) == DESTINATION_CIRCLES) {
            binding.navView.selectedItemId = R.id.navigation_community
        }
        intent.getStringExtra(KEY_ACTION)?.let { navigateLinks(it, intent.getStringExtra(KEY_ID)) }
    }

    private fun navigateFromBenefits(destination: String) {
        when (destination) {
            "assessments" -> ExploreNavigation(this).run()
            "classes" -> CommunityClassesNavigation(this, navHostFragment).run()
            "spaces" -> CommunitySpacesNavigation(this, navHostFragment).run()
            "rings" -> lifecycleScope.launch { RingsHomeNavigation(this@MainActivity)() }
            "family_sharing" -> FamilySharingNavigation(this).run()
        }
    }

    /**
     * Routes a link's action: the in-app destinations of the main screen here, every other
     * action through NavigateLinksAttachListener once the screen is attached.
     */
    fun navigateLinks(action: String?, id: String?) {
        when (ActionFirebaseDeepLinkRoute.values().firstOrNull { action == it.data.action }) {
            ActionFirebaseDeepLinkRoute.EXPLORE -> ExploreTabNavigation(this).run()
            ActionFirebaseDeepLinkRoute.ASSESSMENTS -> ExploreNavigation(this).run()
            ActionFirebaseDeepLinkRoute.ASSESSMENT -> ExploreQuizNavigation(this, id).run()
            ActionFirebaseDeepLinkRoute.CLASSES -> CommunityClassesNavigation(this, navHostFragment).run()
            ActionFirebaseDeepLinkRoute.SPACES -> CommunitySpacesNavigation(this, navHostFragment).run()
            ActionFirebaseDeepLinkRoute.CIRCLE_POST -> CommunityDetailNavigation(this, id).run()
            ActionFirebaseDeepLinkRoute.CHALLENGE -> HomeChallengesNavigation(this).run()
            ActionFirebaseDeepLinkRoute.FAMILY_SHARING -> FamilySharingNavigation(this).run()
            ActionFirebaseDeepLinkRoute.ME -> lifecycleScope.launch { NavigateMeFlow(this@MainActivity)() }
            else -> {
                val target = binding.root
                val listener = NavigateLinksAttachListener(target, this, id, action)
                if (target.isAttachedToWindow) {
                    listener.onViewAttachedToWindow(target)
                } else {
                    target.addOnAttachStateChangeListener(listener)
                }
            }
        }
    }

    fun onViewStateChange(viewState: MainViewState) {
        when (viewState) {
            is MainViewState.ResultTherapistProfile ->
                NavigationManager.navTherapistProfile(this, viewState.data)
            else -> {}
        }
    }

    /** A Firebase dynamic link read by the splash screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDeeplink(data: ReceiveDeeplink) {
        navigateLinks(data.action, data.id)
    }

    /**
     * A Branch link read by the splash screen; values inside "custom_object" take precedence over
     * top-level ones, and an empty action does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBranchDeepLink(data: ReceiveBranchDeepLink) {
        var action = data.data.optString(KEY_ACTION)
        var id = data.data.optString(KEY_ID)
        (data.data.opt(KEY_CUSTOM_OBJECT) as? JSONObject)?.let { customObject ->
            if (customObject.has(KEY_ACTION)) action = customObject.getString(KEY_ACTION)
            if (customObject.has(KEY_ID)) id = customObject.getString(KEY_ID)
        }
        if (action.isNotEmpty()) navigateLinks(action, id)
    }

    /** "See all" on home and the explore shortcuts of other screens switch the tab here. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSwitchMainTab(event: EventCommonSwitchMainTab) {
        when (event.data) {
            EventCommonSwitchMainTabRoute.MAIN_CIRCLE ->
                binding.navView.selectedItemId = R.id.navigation_community
            EventCommonSwitchMainTabRoute.MAIN_CLASSES ->
                CommunityClassesNavigation(this, navHostFragment).run()
            EventCommonSwitchMainTabRoute.MAIN_EXPLORE -> ExploreTabNavigation(this).run()
        }
    }

    companion object {
        const val KEY_ACTION = "action"
        const val KEY_ID = "id"
        private const val KEY_CUSTOM_OBJECT = "custom_object"
        private const val KEY_NAVIGATION_DESTINATION = "NAVIGATION_DESTINATION"
        private const val DESTINATION_CIRCLES = "CIRCLES"

        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
