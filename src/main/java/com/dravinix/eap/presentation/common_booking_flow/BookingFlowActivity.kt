/*
 * Hosts the common booking flow: it copies launch extras into BookingFlowViewModel, then inflates
 * the booking navigation graph and picks its start screen from a StartDestination.EAPBooking
 * extra. onCreate first stores the therapist, topic and first-booking extras in the view model,
 * then sets the graph's start destination, and only then installs the graph with the intent extras
 * as start arguments. Up navigation follows the graph's AppBarConfiguration and falls back to the
 * default activity behaviour. The companion start helper passes no extras, so every value takes
 * its default.
 */
package com.dravinix.eap.presentation.common_booking_flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.eap.R
import com.dravinix.eap.databinding.ActivityBookingFlowBinding
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.isTopicsV2
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AppDeepLink("eap_book")
@AndroidEntryPoint
class BookingFlowActivity : Hilt_BookingFlowActivity() {
    private lateinit var binding: ActivityBookingFlowBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val bookingViewModel: BookingFlowViewModel by viewModels()
    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the graph is installed, so the view model already holds the therapist and
        // topic values when navigation begins.
        setBookingData()
        // Reads the "start_destination" extra of type StartDestination.EAPBooking, defaulting to
        // SELECT_TOPICS when it is absent; the cast throws if it is of another type.
        val destination = (intent.getSerializableExtra("start_destination")
            ?: StartDestination.EAPBooking.SELECT_TOPICS) as StartDestination.EAPBooking
        // Gives the same result as calling getBooleanExtra directly, because its default is also
        // false when the key is absent.
        var firstBooking = false
        if (intent.extras?.containsKey("first_booking") == true) {
            firstBooking = intent.getBooleanExtra("first_booking",false)
        }
        bookingViewModel.setFirstBooking(firstBooking)
        val navController = findNavController(R.id.nav_host_fragment_content_booking_flow)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_booking_flow) as NavHostFragment
        // Gets the controller from the same host as navController, so the inflated graph belongs
        // to that host.
        val navInflater = navHostFragment.findNavController().navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph_common_booking_flow)
        setupStartDestination(navGraph, destination)
        // Installs the graph with the intent extras as the start destination's arguments, after
        // the start destination has been set on it.
        navController.setGraph(navGraph, intent.extras)
        // Returning false from the fallback lets onSupportNavigateUp fall through to the
        // activity's default up handling.
        appBarConfiguration = AppBarConfiguration(navController.graph, fallbackOnNavigateUpListener = {
            false
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_booking_flow)
        // Tries graph-based up navigation first and uses the activity default only when that
        // returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun setBookingData(){
        // A missing extra reads as false, and a missing therapist_id or booking_id reads as 0.
        val isPsychologistSelected = intent.getBooleanExtra("skip_therapist", false)
        val therapistId = intent.getIntExtra("therapist_id", 0)
        val topicIdsString = intent.getStringExtra("topic_ids")
        val bookingId = intent.getIntExtra("booking_id", 0)

        bookingViewModel.setSkipTherapist(isPsychologistSelected)
        bookingViewModel.setTherapistId(therapistId)
        topicIdsString?.let {
            // Splits on commas, trims each part and drops the ones that are not integers, so "3,
            // 5,x" gives 3 and 5.
            val topicIds = it.split(COMMA_DELIMETER).mapNotNull { it.trim().toIntOrNull() }
            topicIds.forEach {
                // Marks each parsed id as selected, one call per topic.
                bookingViewModel.setSelectedTopics(EAPTopic(it), true)
            }
        }
    }

    private fun setupStartDestination(navGraph: NavGraph, destination: StartDestination.EAPBooking) {
        var selectTopics = R.id.selectTopicsFragment
        // Picks the topics screen version from the user's settings
        bookingViewModel.viewModelScope.launch {
            if (userManager.isTopicsV2().first()) {
                selectTopics = R.id.selectTopicsFragment
            } else if (!userManager.isTopicsV2().first()) {
                selectTopics = R.id.oldSelectTopicsFragment
            }
        }
        // Maps each StartDestination.EAPBooking value to a fragment id in the booking graph, and
        // the else branch falls back to selectTopicsFragment.
        val startDestinationId = when (destination) {
            StartDestination.EAPBooking.SELECT_TOPICS -> selectTopics
            StartDestination.EAPBooking.EDIT_BOOKING -> R.id.newEditBookingFragment
            StartDestination.EAPBooking.VIEW_BOOKING_REQUEST -> R.id.newViewBookingRequestFragment
            StartDestination.EAPBooking.BOOKING_CONFIRMATION -> R.id.newBookingConfirmationFragment
            StartDestination.EAPBooking.CALENDAR -> R.id.sessionCalenderFragment
            StartDestination.EAPBooking.NEW_REQUEST_BOOKING -> R.id.newRequestBookingFragment
            StartDestination.EAPBooking.PROVIDER_LIST -> R.id.providerListingFragment
            StartDestination.EAPBooking.BOOKING_CONFIRMED -> R.id.newBookingConfirmedFragment
            StartDestination.EAPBooking.UPCOMING_SESSIONS -> R.id.upcomingSessionsFragment
            else -> R.id.selectTopicsFragment
        }
        navGraph.setStartDestination(startDestinationId)
    }

    companion object {
        const val COMMA_DELIMETER = ","

        /**
         * Sends no extras, so the flow opens on the SELECT_TOPICS destination with firstBooking
         * false, therapist id 0 and no preselected topics.
         */
        fun start(context: Context) {
            val intent = Intent(context, BookingFlowActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
