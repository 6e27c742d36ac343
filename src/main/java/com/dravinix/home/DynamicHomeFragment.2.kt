package com.dravinix.home

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DynamicHomeFragment :
    Hilt_DynamicHomeFragment(),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener,
    PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener,
    DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {
    private lateinit var binding: DynamicHomeFragmentBinding
    private var homeSectionsAdapter: DynamicHomeSectionAdapter? = null
    private var name: String? = null
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var scrollChangedListener: NestedScrollView.OnScrollChangeListener
    private var screenWidth: Int = 0

    private var lastRingsData: DailyRingModel? = null
    private var initialStepsFromApi: Int = 0
    private var isActivityRingsEnabled: Boolean = false
    private var removeRings: Boolean = false


    var showRingsOnHome: Boolean = false

    private val postActionListener = DynamicHomeFragmentPostActionListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DraviNixTracking.getInstance(requireContext()).logHomeTab(requireActivity())
        // System resources give the full display width in pixels, not the width of this fragment's
        // window.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        sharedPreference =
            requireContext().getSharedPreferences(LocalMediaDataKey.localData, 0)
        editor = sharedPreference.edit()
        // The binding survives across onCreateView calls, so a view re-created from the back stack
        // reuses the same layout instead of inflating a new one.
        if (!::binding.isInitialized) {
            binding = DynamicHomeFragmentBinding.inflate(inflater, container, false)
        }
        viewModel.viewModelScope.launch {
            name = userManager.user.first().name
            lastRingsData = userManager.ringsLastData.first()
            // Falls back to 0 steps when no ring data has been stored yet.
            initialStepsFromApi = lastRingsData?.stepsFromApi ?: 0
            removeRings = userManager.removeRings.first()
            // Rings are never shown on home while removeRings is set, whatever the stored
            // preference says.
            showRingsOnHome = userManager.showRingsOnHomeScreen.first() && !removeRings
            isActivityRingsEnabled = userManager.enableActivityRings.first()
            // With rings removed, only the rings button is shown and all ring setup below is
            // skipped.
            if (removeRings) {
                binding.ringsButton.show()
                binding.buttonHomeUser.hide()
                return@launch
            }
            loadRingsPrefs()
            initRingsVisibility()
            initActivityRings()
            checkPhoneDataCollectionServiceAutoStart()
        }
        viewModel.getHomeV2()

        binding.buttonHomeBgSound.setOnClickListener { v: View ->
            DraviNixTracking.getInstance(requireContext()).logEventHomeBackgroundSoundClicked()
            NavigationManager.navBackgroundSounds(v.context)
        }
        binding.buttonHomeUser.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventHomeProgressClicked()
            // viewModelScope is not cancelled when this view is destroyed, unlike the
            // lifecycleScope used for the ring taps.
            viewModel.viewModelScope.launch {
                onHomeProgressClicked(this@DynamicHomeFragment)
            }
        }
        binding.ringChart.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logHomeTapRings(requireActivity())
            lifecycleScope.launch {
                onRingChartTapped(this@DynamicHomeFragment, it)
            }
        }
        binding.ringsButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventHomeAccessRings()
            lifecycleScope.launch {
                onRingsButtonTapped(
                    this@DynamicHomeFragment, it
                )
            }
        }
        // Fades the header buttons out while the content scrolls over the header background
        scrollChangedListener =
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val scrollY = binding.svHome.scrollY
                // Fade window, without rings: if ivHomeBgFake is 1000 px tall, fading starts at
                // scrollY 500 and ends at 600. With rings, a 1000 px fakeBgWithRings gives 100 to
                // 200.
                val startFadeScrollMax =
                    if (showRingsOnHome) binding.fakeBgWithRings.height * 0.1
                    else binding.ivHomeBgFake.height * 0.5

                val fadeUntilScrollMax =
                    if (showRingsOnHome) binding.fakeBgWithRings.height * 0.2
                    else binding.ivHomeBgFake.height * 0.6

                if (scrollY > startFadeScrollMax) {

                    val totalFadeScrollRange = fadeUntilScrollMax - startFadeScrollMax
                    val currentFadeScroll = scrollY - startFadeScrollMax

                    // Linear fade from 1 at the window start to 0 at its end. With the 500..600
                    // window, scrollY 550 gives 1 - 50/100 = 0.5. Past the end the value drops
                    // below 0.
                    val showUsernameVal = (1 - (currentFadeScroll / totalFadeScrollRange)).toFloat()
                    // Only the header button in use fades: the rings button when activity rings
                    // are enabled, otherwise the user button.
                    if (isActivityRingsEnabled) {
                        binding.ringsButton.alpha = showUsernameVal
                    } else {
                        binding.buttonHomeUser.alpha = showUsernameVal
                    }
                    binding.buttonHomeBgSound.alpha = showUsernameVal
                    // Once fully faded, the buttons are made INVISIBLE, not GONE, so the header
                    // layout keeps its size.
                    if (showUsernameVal <= 0f) {
                        if (isActivityRingsEnabled) {
                            binding.ringsButton.visibility = View.INVISIBLE
                        } else {
                            binding.buttonHomeUser.visibility = View.INVISIBLE
                        }
                        binding.buttonHomeBgSound.visibility = View.INVISIBLE
                    } else {
                        if (isActivityRingsEnabled) {
                            binding.ringsButton.visibility = View.VISIBLE
                        } else {
                            binding.buttonHomeUser.visibility = View.VISIBLE
                        }
                        binding.buttonHomeBgSound.visibility = View.VISIBLE
                    }
                } else {
                    // Above the fade start, opacity and visibility are reset so that scrolling
                    // back up undoes an earlier fade.
                    if (isActivityRingsEnabled) {
                        binding.ringsButton.alpha = 1f
                    } else {
                        binding.buttonHomeUser.alpha = 1f
                    }
                    binding.buttonHomeBgSound.alpha = 1f
                    if (isActivityRingsEnabled) {
                        binding.ringsButton.visibility = View.VISIBLE
                    } else {
                        binding.buttonHomeUser.visibility = View.VISIBLE
                    }
                    binding.buttonHomeBgSound.visibility = View.VISIBLE
                }
            }
        binding.svHome.setOnScrollChangeListener(scrollChangedListener)

        viewModel.getUserProfile()
        setupObservers()

        var isNight = false
        lifecycleScope.launch {
            isNight = userManager.ringsLastData.first()?.periodicity == 2
        }
        homeSectionsAdapter = DynamicHomeSectionAdapter(
            isNight, this, this, postActionListener, this
        )
        return binding.root
    }

    companion object

}
