/*
 * Lets the user pick a breathing technique and a duration, asks the view model to create a
 * session, then moves on to the pre-session screen. onCreate builds a fixed three-entry list of
 * BreatheLevel and hands it to SelectBreatheAdapter, with the activity as the row listener. When a
 * row's play button fires onClicked with a (type, seconds) pair, the activity stores both values
 * in fields, calls createBreatheSession and logs a tracking event. The view model's state stream
 * then calls routing on either a create success or a create failure. routing builds the navigation
 * bundle from those stored fields, so onClicked has to run before routing.
 */
package com.dravinix.core.presentation.breathe

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.observe
import com.dravinix.core.R
import com.dravinix.core.databinding.ActivitySelectBreatheBinding
import com.dravinix.core.listeners.BreatheItemListener
import com.dravinix.domain.models.BreatheSession
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@AppDeepLink("session/selectBreathe/")
class SelectBreatheActivity : Hilt_SelectBreatheActivity(), BreatheItemListener{

    private lateinit var listData: Array<BreatheLevel>
    private lateinit var binding: ActivitySelectBreatheBinding
    private val viewModel: SelectBreatheViewModel by viewModels()
    /**
     * These two fields are written in onClicked and read later in routing to build the
     * BreatheSession parcelable, because the state update carries only the session id.
     */
    private var selectedBreatheType: Int = 0
    private var selectedDurationInSec: Int = 0

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracking
        DraviNixTracking.getInstance(this).logEventViewBreatheScreen()

        binding = ActivitySelectBreatheBinding.inflate(layoutInflater)
        observe(viewModel.state, ::onViewStateChange)
        setUpToolbar()
        setContentView(binding.root)

        // The rows appear in this array's order, so the first entry is the top row of the list.
        listData = arrayOf(
            BreatheLevel(getString(DraviNix_String.breathe_equal_title), getString(R.string.breathe_equal_description), R.drawable.background_select_breathe_1, 3),
            BreatheLevel(getString(DraviNix_String.breathe_box_title), getString(R.string.breathe_box_subtitle), R.drawable.background_select_breathe_2, 2),
            BreatheLevel(getString(DraviNix_String.breathe_478_title), getString(R.string.breathe_478_subtitle), R.drawable.background_select_breathe_3, 1),
        )

        listData.let {
            val breatheLevels = it.toList()
            val customAdapter = SelectBreatheAdapter(this, breatheLevels, this)
            binding.listviewSelectBreathe.adapter = customAdapter
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.title.text = getString(DraviNix_String.home_breathe)
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.setOnClickListener {
            finish()
        }
    }

    //callback when play button clicked in row item
    override fun onClicked(data: Any) {
        // This cast treats the payload as a Pair and throws ClassCastException for any other type;
        // the adapter always sends Pair(breatheType, seconds).
        data as Pair<*, *>
        selectedBreatheType = data.first as Int
        selectedDurationInSec = data.second as Int

        viewModel.createBreatheSession(
            selectedBreatheType,
            selectedDurationInSec
        )

        // This label is only used for tracking. For example, type 2 gives "4-4-4", and any code
        // outside 1 to 3 logs an empty string.
        val breatheType = when (selectedBreatheType) {
            1 -> "4-7-8"
            2 -> "4-4-4"
            3 -> "2-2"
            else -> ""
        }
        // Integer division truncates. 300 seconds gives 5, and 90 seconds would give 1.
        val durationInMin = selectedDurationInSec / 60

        // Tracking
        DraviNixTracking.getInstance(this).logEventStartBreatheSession(breatheType, durationInMin)
    }

    private fun onViewStateChange(viewState: SelectBreatheViewState) {
        when (viewState) {
            SelectBreatheViewState.Success ->{

            }

            SelectBreatheViewState.Loading ->{
            }
            is SelectBreatheViewState.CreateSessionSuccess ->{
                routing(viewState.sessionId)
            }
            is SelectBreatheViewState.CreateSessionFailure ->{
                // A failed create still routes onward with the sessionId carried by the failure
                // state, so the user reaches the pre-session screen either way.
                routing(viewState.sessionId)
            }
            SelectBreatheViewState.Error ->{}
        }
    }

    private fun routing(sessionId: Int) {
        // The activity finishes first, and the bundle is built and navigation started afterward
        // inside the view model's coroutine scope.
        finish()

        viewModel.viewModelScope.launch {
            val bundle = Bundle().apply {
                putInt("session_mode", 1)
                putInt("session_id", sessionId)

                // The launching intent is required to carry extras; with none, this line throws.
                val extras = intent.extras!!
                // The flag is forwarded unchanged from the launching intent and defaults to false
                // when it is absent.
                putBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", extras.getBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false))

                putParcelable("session", BreatheSession(sessionId, selectedBreatheType, selectedDurationInSec))
            }
            NavigationManager.navPreSession(this@SelectBreatheActivity, bundle)
        }
    }
}
