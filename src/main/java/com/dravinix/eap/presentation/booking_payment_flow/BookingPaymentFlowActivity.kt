/*
 * Hosts the booking payment navigation flow for one booking. onCreate reads the booking id from
 * the launching intent and installs the flow's navigation graph with that id as the start
 * argument. It then builds the app-bar configuration from that graph, and onSupportNavigateUp uses
 * it for up navigation.
 */
package com.dravinix.eap.presentation.booking_payment_flow

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.dravinix.eap.R
import com.dravinix.eap.databinding.ActivityBookingPaymentFlowBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingPaymentFlowActivity : Hilt_BookingPaymentFlowActivity() {

private lateinit var appBarConfiguration: AppBarConfiguration
private lateinit var binding: ActivityBookingPaymentFlowBinding

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityBookingPaymentFlowBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // A missing extra yields 0, which is forwarded unchanged as bookingId.
    val bookingId = intent.getIntExtra("booking_id", 0)
    val navController = findNavController(R.id.nav_host_fragment_content_booking_payment_flow)

    // Graph setup + pass args
    navController.setGraph(
        R.navigation.nav_graph_booking_payment_flow,
        bundleOf("bookingId" to bookingId)
    )
    // Must run after setGraph, because the configuration reads the start destination from
    // navController.graph.
    appBarConfiguration = AppBarConfiguration(navController.graph)
}

override fun onSupportNavigateUp(): Boolean {
    val navController = findNavController(R.id.nav_host_fragment_content_booking_payment_flow)
    // navigateUp returns false at the graph's top-level destination, so the activity's default up
    // handling takes over.
    return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
}
}
