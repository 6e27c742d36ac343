package com.dravinix.eap.presentation.home

import android.content.Intent
import android.content.SharedPreferences
import androidx.core.text.HtmlCompat
import com.google.android.material.button.MaterialButton
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.common.permission.CallPermissionsUtil
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.eap.presentation.edit_booking.CancelBookingDialogFragment
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.eap.presentation.home.manager.CareTeamStringManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.ParseException

@AndroidEntryPoint
class CareTeamHomeFragment : Hilt_CareTeamHomeFragment(),
    FeaturedProvidersAdapter.FeaturedProvidersListener,
    TutorialsAdapter.TutorialsListener,
    CallPermissionDialogFragment.CallPermissionDialogListener,
    CancelBookingDialogFragment.CancelDialogListener,
    ExclusiveAdapter.ExclusiveListener {

    // Local references.
    private var therapist: EAPTherapist? = null
    var isProviderProfile: Boolean = false

    /**
     * Must be initialised before checkSettingsAndPermissions runs, otherwise the lateinit access
     * throws.
     */
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var binding: FragmentCareTeamHomeBinding

    // Refreshes the countdown label of the booking action button.
    private val updateTextTask = object : Runnable {
        override fun run() {
            // With no start time the label is left as it is, but the task is still rescheduled.
            viewModel.upcomingSession.value?.startDatetime?.let {
                binding.careTeamBookingActionButton.text = getButtonCountdown(it)
            }
            // The task reposts itself every 1000 ms, so once started the label keeps refreshing
            // until onPause removes it.
            mainHandler.postDelayed(this, 1000L)
        }
    }

    companion object {
        /**
         * Request code for the payment checkout started by the Complete Booking button.
         */
        const val REQUEST_UPCOMING_BOOKING_CHECKOUT = 1
    }

    /**
     * Check if need to navigate to settings and if have call permissions before execute.
     */
    private fun checkSettingsAndPermissions(execute: () -> Unit) {
        val shouldShowPermissionsDialog =
            CallPermissionsUtil.shouldShowPermissionSettings(requireActivity())
        val showPermissionSettings =
            sharedPreference.getBoolean("EXTRA_PREF_SHOW_PERMISSION", false)
        val goToSettings = sharedPreference.getBoolean("EXTRA_PREF_GO_TO_SETTINGS", false)

        // Stores the inverse of the current rationale state. For example, call 1 sees false and
        // stores true; call 2 sees true, so both flags are true and the settings branch below
        // runs.
        editor.putBoolean("EXTRA_PREF_SHOW_PERMISSION", !shouldShowPermissionsDialog)
        editor.apply()

        if (goToSettings) {
            if (!CallPermissionsUtil.hasPermissions(requireContext())) {
                CallPermissionDialogFragment.newInstance(
                    listener = this@CareTeamHomeFragment,
                    goToSettings = true
                ).also { dialog ->
                    dialog.show(parentFragmentManager, dialog.tag)
                }

                return
            }
        }

        // Taken only when the rationale state turned true since the previous call, as worked out
        // above.
        if (shouldShowPermissionsDialog && showPermissionSettings) {
            if (!CallPermissionsUtil.hasPermissions(requireContext())) {
                // Flag to go to settings on the next call.
                sharedPreference.edit().putBoolean("EXTRA_PREF_GO_TO_SETTINGS", true).apply()

                CallPermissionDialogFragment.newInstance(
                    listener = this@CareTeamHomeFragment,
                    goToSettings = true
                ).also { dialog ->
                    dialog.show(parentFragmentManager, dialog.tag)
                }

                return
            }
        }

        // A missing notification permission always leads to the settings variant, whatever the
        // stored flags say.
        if (!CallPermissionsUtil.hasPermissions(requireContext()) &&
            CallPermissionsUtil.getMissingPermissions(requireContext())
                .contains("NOTIFICATIONS")
        ) {
            CallPermissionDialogFragment.newInstance(
                listener = this@CareTeamHomeFragment,
                goToSettings = true
            ).also { dialog ->
                dialog.show(parentFragmentManager, dialog.tag)
            }
            return
        }

        // The action runs only when every required permission is granted. Otherwise the plain
        // request dialog is shown.
        if (!CallPermissionsUtil.hasPermissions(requireContext())) {
            CallPermissionDialogFragment.newInstance(
                listener = this@CareTeamHomeFragment,
                goToSettings = false
            ).also { dialog ->
                dialog.show(parentFragmentManager, dialog.tag)
            }
        } else {
            execute.invoke()
        }
    }

    private fun setProviderBookedSessionNotice(unformattedText: String, sessionDeadline: String) {
        val spannableString = CareTeamStringManager.getProviderBookedSessionNotice(
            requireContext(), unformattedText, sessionDeadline
        )

        // A null result leaves the notice text unchanged.
        spannableString?.let { binding.careteamCardTherapistSession.bookingNoticeTextView.text = it }
    }

    /**
     * Show the Message Provider/Client button and add functionality.
     */
    private fun showMessageButton(therapist: EAPTherapist, isProvider: Boolean) {
        // Show the button.
        binding.careTeamMessageActionButton.apply {
            show()

            text = if (isProvider) {
                getString(R.string.chat_messageClient)
            } else {
                getString(R.string.chat_messageProvider)
            }

            onSingleClick {
                // Without a sendbird model the chat opens with an empty channel URL.
                NavigationManager.navChatChannel(
                    context,
                    therapist.sendbirdModel?.channelUrl.orEmpty(),
                    "",
                    therapist.name.orEmpty(),
                    false,
                    isProvider,
                    false,
                    viewModel.dedicatedHotline.value
                )
            }
        }
    }

    private fun updateTherapistCardPayment(therapist: EAPTherapist) {
        binding.careteamCardTherapistSession.editScheduleButton.hide()
        binding.careteamCardTherapistSession.bookingNoticeTextView.show()
        binding.careTeamBookingActionButton.hide()
        binding.careTeamMessageActionButton.hide()

        // Show the Complete Booking button and add functionality.
        binding.careTeamCompleteActionButton.apply {
            // Make the button clickable.
            show()
            isEnabled = true
            text = getString(R.string.button_completeBooking)

            onSingleClick {
                DraviNixTracking.getInstance(requireContext())
                    .logEventEAPBookingPaymentProceedToPaymentClicked()
                val intent = Intent(this.context, BookingFlowActivity::class.java)
                // Requires upcomingSessionDetail to be non-null. A null value throws here when the
                // button is clicked.
                intent.putExtra("booking_id", therapist.upcomingSessionDetail!!.bookingId as Serializable?)
                intent.putExtra("request_booking_payment", true)
                intent.putExtra("start_destination", StartDestination.EAPBooking.BOOKING_CONFIRMATION)
                startActivityForResult(intent, REQUEST_UPCOMING_BOOKING_CHECKOUT)
            }
        }

        // The deadline is wrapped in a bold coloured font tag, and HtmlCompat below turns that
        // markup into styled text.
        val paymentDeadline = getString(R.string.eap_scheduledSessionConfirmBooking).format(
            "<font style='bold' color=#46499C><b>${therapist.upcomingSessionDetail!!.paymentDeadline}</b></font>"
        )
        binding.careteamCardTherapistSession.bookingNoticeTextView.text =
            HtmlCompat.fromHtml(paymentDeadline, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun checkJoinSessionAvailable() {
        val isInPerson = viewModel.isInPerson.value ?: false
        val upcomingSessions = viewModel.upcomingSession.value
        // Nothing changes when there is no upcoming session or it has no start time.
        upcomingSessions?.startDatetime?.let {
            try {
                val sessionStartDatetime = DravinixDateUtils.checkIsDateInTheFuture(
                    viewModel.upcomingSession.value!!.startDatetime!!, 5
                )
                // Make Messaging Provider button clickable.
                binding.careTeamMessageActionButton.isEnabled = true

                // The join label is shown only for sessions that are not in person. In-person
                // sessions get a messaging action instead.
                if (sessionStartDatetime && !isInPerson) {
                    binding.careTeamBookingActionButton.text =
                        getString(R.string.button_joinSession)
                } else if (isInPerson) {
                    // Hide the Message Provider/Client button for in-person sessions.
                    binding.careTeamMessageActionButton.hide()

                    // Enable the Message Provider button.
                    binding.careTeamBookingActionButton.apply {
                        isEnabled = true
                        text = if (!isProviderProfile) {
                            requireContext().getString(R.string.eap_contactProvider)
                        } else {
                            requireContext().getString(R.string.chat_messageClient)
                        }

                        onSingleClick {
                            DraviNixTracking.getInstance(requireContext())
                                .logEventCareTeamActionSessionCardMessageProviderButtonClicked(
                                    therapistId = therapist?.therapistId.toString(),
                                    sessionType = therapist?.upcomingSessionDetail?.sessionDeliveryType.toString()
                                )
                            NavigationManager.navChatChannel(
                                context,
                                therapist?.sendbirdModel?.channelUrl.orEmpty(),
                                "",
                                therapist?.name.orEmpty(),
                                false,
                                isProviderProfile,
                                false,
                                viewModel.dedicatedHotline.value
                            )
                        }
                    }
                }
            } catch (e: ParseException) {
                // If the start time cannot be parsed, the booking button stays usable rather than
                // disabled.
                binding.careTeamBookingActionButton.isEnabled = true
                e.printStackTrace()
            }
        }
    }

    private fun getButtonCountdown(date: String): String {
        return CareTeamStringManager.getButtonCountdown(
            requireContext(), viewModel.videoCallSystem.value, isProviderProfile, date
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops the self-rescheduling countdown so it does not keep touching the binding while
        // paused.
        mainHandler.removeCallbacks(updateTextTask)
    }

}
