package com.dravinix.eap.presentation.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.orFalse
import com.dravinix.common.extensions.show
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.common.permission.CallPermissionsUtil
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.eap.presentation.edit_booking.CancelBookingDialogFragment
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.navigation.StartDestination
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CareTeamHomeFragment : DravinixBaseFragment(),
    FeaturedProvidersAdapter.FeaturedProvidersListener,
    TutorialsAdapter.TutorialsListener,
    CallPermissionDialogFragment.CallPermissionDialogListener,
    CancelBookingDialogFragment.CancelDialogListener,
    ExclusiveAdapter.ExclusiveListener {

    private lateinit var binding: FragmentCareTeamHomeBinding
    private lateinit var dialog: CancelBookingDialogFragment
    private lateinit var editor: SharedPreferences.Editor
    var isProviderProfile = false
    private var meetingWebLink: String? = null
    private lateinit var sharedPreference: SharedPreferences

    companion object {
        /**
         * Both the payment flow and the edit-booking flow start BookingFlowActivity with this same
         * request code.
         */
        const val BOOKING_ACTIVITY_REQUEST_CODE = 1
        const val EXTRA_PREF_PERMISSION_ERROR: String = "EXTRA_PREF_PERMISSION_ERROR"
    }

    /**
     * Fills the upcoming-session card from therapist.upcomingSessionDetail. That detail must be
     * non-null, because the !! dereferences below throw otherwise.
     */
    private fun updateTherapistSessions(
        meetingLink: String?,
        therapist: EAPTherapist
    ) {
        meetingWebLink = meetingLink

        // Save booking id
        therapist.upcomingSessionDetail?.bookingId?.let { bookingId ->
            editor.putInt("bookingId", bookingId)
            // commit() writes synchronously. When bookingId is null nothing is written, so any
            // previously stored "bookingId" remains.
            editor.commit()
        }

        // Set date and time
        binding.careteamCardTherapistSession.dateValueTextView.text =
            therapist.upcomingSessionDetail!!.displayDate

        // The session's own zone takes precedence. The device zone is used only when
        // selectedTimeZone is null or empty.
        if (!therapist.upcomingSessionDetail!!.selectedTimeZone.isNullOrEmpty()) {
            binding.careteamCardTherapistSession.timeValueTextView.text =
                therapist.upcomingSessionDetail!!.displayTime?.let { time ->
                    DravinixDateUtils.addTimeZoneV2(
                        time,
                        therapist.upcomingSessionDetail!!.selectedTimeZone ?: ""
                    )
                }
        } else {
            val timeZoneId = DravinixDateUtils.getDeviceTimeZone()
            binding.careteamCardTherapistSession.timeValueTextView.text =
                therapist.upcomingSessionDetail!!.displayTime?.let { time ->
                    DravinixDateUtils.addTimeZoneV2(
                        time,
                        timeZoneId
                    )
                }
        }

        // Set topic
        binding.careteamCardTherapistSession.topicValueTextView.text =
            therapist.upcomingSessionDetail!!.topics

        // Only an explicit true counts, so a null flag falls through to the normal session layout.
        if (therapist.upcomingSessionDetail!!.isUserConfirmationRequired == true ||
            therapist.upcomingSessionDetail?.isPaymentRequired == true
        ) {
            var isCancelAllowed = false
            lifecycleScope.launch {
                isCancelAllowed = fetchCancelAllowed(this@CareTeamHomeFragment)
            }

            dialog = CancelBookingDialogFragment(
                this,
                true,
                isCancelAllowed
            )

            therapist.upcomingSessionDetail?.apply {
                // hide primary cta
                binding.careTeamBookingActionButton.hide()

                // hide session type since pill button shown
                binding.careteamCardTherapistSession.sessionType.hide()

                // edit booking CTA
                binding.careteamCardTherapistSession.editScheduleButton.hide()

                // show provider sched pill banner
                binding.careteamCardTherapistSession.bookingNoticeTextView.show()

                val timeZone = DravinixDateUtils.getDeviceTimeZone()
                val rawText = getString(R.string.eap_ProviderScheduled_noPay) // Raw string with HTML tags
                // A missing deadline still yields a leading space followed by the device zone.
                val transformedText = "${userConfirmationDeadline ?: ""} $timeZone"
                // The regex is greedy, so everything from the first '<' to the last '>' becomes
                // one match. For example, "Confirm by <b>X</b> or lose it" turns into "Confirm by
                // 18:00 Asia/Singapore or lose it".
                val unformattedText = rawText.replace("<.*>".toRegex(), transformedText)

                // Determine which CTA action to use based on payment require flag
                val ctaAction: (View) -> Unit =
                    if (therapist.upcomingSessionDetail?.isPaymentRequired.orFalse()) {
                        { _: View ->
                            DraviNixTracking.getInstance(requireContext())
                                .logEventEAPBookingPaymentProceedToPaymentClicked()
                            // Asks BookingFlowActivity to open at booking confirmation in payment
                            // mode for this booking.
                            val intent = Intent(context, BookingFlowActivity::class.java)
                            intent.putExtra("booking_id", therapist.upcomingSessionDetail!!.bookingId)
                            intent.putExtra("request_booking_payment", true)
                            intent.putExtra("start_destination", StartDestination.EAPBooking.BOOKING_CONFIRMATION)
                            startActivityForResult(intent, BOOKING_ACTIVITY_REQUEST_CODE)
                        }
                    } else {
                        { _: View ->
                            viewModel.confirmFollowUpBooking(bookingId ?: 0)
                        }
                    }

                // Confirm session CTA
                binding.careTeamCompleteActionButton.apply {
                    show()
                    isEnabled = true
                    text = getString(R.string.eap_confirmSession)
                    onSingleClick(ctaAction)
                }

                // Cancel session CTA
                binding.careTeamMessageActionButton.apply {
                    text = getString(R.string.eap_cancelSession)
                    show()
                    onSingleClick {
                        dialog.show(childFragmentManager, "CancelBookingDialogFragment")
                    }
                }

                setProviderBookedSessionNotice(unformattedText, transformedText)
            }
            // Sessions awaiting confirmation or payment stop here. The location, clipboard,
            // permission prompt, join, message and edit setup below never run for them.
            return
        }

        // Set location for in-person sessions
        if (therapist.newBookingOptions?.sessionType == "in_person" ||
            therapist.upcomingSessionDetail?.sessionDeliveryType == "in_person"
        ) {
            // With no address yet, the card shows the "to be confirmed by provider" text instead.
            binding.careteamCardTherapistSession.locationGroup.show()
            binding.careteamCardTherapistSession.locationValueTextView.text =
                therapist.upcomingSessionDetail?.sessionAddress
                    ?: requireContext().getString(com.dravinix.resources.R.string.eap_toBeConfirmedByProvider)
            binding.careteamCardTherapistSession.sessionTypeTextView.text =
                requireContext().getString(com.dravinix.resources.R.string.eap_inPersonSession)
        } else {
            // Hide location group for virtual sessions
            binding.careteamCardTherapistSession.locationGroup.hide()
            binding.careteamCardTherapistSession.sessionTypeImageView.load(
                R.drawable.ic_purple_virtual_session_type
            )
            binding.careteamCardTherapistSession.sessionTypeTextView.text =
                requireContext().getString(com.dravinix.resources.R.string.eap_virtualSession)
        }

        // Copy location to clipboard
        binding.careteamCardTherapistSession.copyImageView.onSingleClick {
            (ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java))?.apply {
                // This copies whatever the location view shows, which can be the fallback text. If
                // no ClipboardManager is returned, nothing is copied.
                setPrimaryClip(
                    ClipData.newPlainText(
                        requireContext().getString(com.dravinix.resources.R.string.referafriend_thirdsection_button_copied),
                        binding.careteamCardTherapistSession.locationValueTextView.text
                    )
                )
            }
            // The toast shows even when nothing was copied.
            Toast.makeText(
                requireContext(),
                requireContext().getString(com.dravinix.resources.R.string.copy_tips), Toast.LENGTH_SHORT
            ).show()
        }

        // Handle permission requests
        if (!sharedPreference.getBoolean(EXTRA_PREF_PERMISSION_ERROR, false)) {
            if (!CallPermissionsUtil.hasPermissions(requireContext())) {
                val callPermissionsDialogFragment =
                    CallPermissionDialogFragment.newInstance(this, false)
                callPermissionsDialogFragment.show(
                    this@CareTeamHomeFragment.requireFragmentManager(),
                    callPermissionsDialogFragment.tag
                )
                editor.putBoolean(EXTRA_PREF_PERMISSION_ERROR, true).apply()
            }
        }

        // Set "Join Session" button
        binding.careTeamBookingActionButton.text =
            getString(com.dravinix.resources.R.string.button_joinSession)
        binding.careTeamBookingActionButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventEAPJoinSessionClicked()
            // The meeting opens only after checkSettingsAndPermissions runs its callback. It uses
            // the meetingLink passed to this call.
            checkSettingsAndPermissions {
                launchJoinMeeting(meetingLink)
            }
        }
        // Unlike the location check, this needs both fields to be "in_person". If only one says
        // so, the location is shown and the message button is still offered.
        if (therapist.newBookingOptions?.sessionType == "in_person" &&
            therapist.upcomingSessionDetail?.sessionDeliveryType == "in_person"
        ) {
            // No message button for in-person sessions
        } else {
            showMessageButton(therapist, isProviderProfile)
        }

        binding.careteamCardTherapistSession.editScheduleButton.run {
            // A null editBookingEnabled counts as enabled. Only an explicit false or a provider
            // profile hides the button.
            if (therapist.upcomingSessionDetail?.editBookingEnabled == false || isProviderProfile) {
                hide()
            } else {
                show()
                isEnabled = true
            }

            // The click handler is attached even when the button is hidden.
            onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventEAPEditBookingClicked()
                val intent = Intent(this.context, BookingFlowActivity::class.java)
                // Throws if the session has no bookingId.
                intent.putExtra("booking_id", therapist.upcomingSessionDetail?.bookingId!!)
                intent.putExtra("start_destination", StartDestination.EAPBooking.EDIT_BOOKING)
                startActivityForResult(intent, BOOKING_ACTIVITY_REQUEST_CODE)
            }
        }
    }

}
