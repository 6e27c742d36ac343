/*
 * Shows one booking and lets the user move it to another date and timeslot or cancel it, then
 * reports success back to the caller. onCreate reads the booking id from the intent, asks
 * EditBookingViewModel for the booking, and draws each EditBookingViewState in onViewStateChange.
 * Clicks from the date and timeslot adapters go into the view model. Its selectedDate and
 * selectedTimeslot LiveData then drive the adapter highlights, timeslot loading and whether the
 * confirm button is enabled. Confirm and cancel both run through the view model, and an
 * ActionSuccess state sets RESULT_OK and finishes.
 */
package com.dravinix.eap.presentation.edit_booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dravinix.common.ProgressBarDialog
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.screen.EAPEditBookingInfo
import com.dravinix.eap.databinding.ActivityEditBookingBinding
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectDateAdapter
import com.dravinix.eap.presentation.select_datetime_slot.adapter.SelectTimeslotAdapter
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.isSessionBased
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber

@AndroidEntryPoint
class EditBookingActivity : Hilt_EditBookingActivity(),
    SelectDateAdapter.SelectDateListener, SelectTimeslotAdapter.SelectTimeslotListener,
    CancelBookingDialogFragment.CancelDialogListener {
    companion object {
        /**
         * The id is stored under "booking_id", the same key onCreate reads back with getInt.
         */
        fun start(context: Context, data: Int) {
            val intent = Intent(context, EditBookingActivity::class.java)
            intent.putExtra("booking_id", data)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var userManager: UserManager

    private val viewModel: EditBookingViewModel by viewModels()

    @Inject
    @Named("EapFeature")
    lateinit var progressDialog: ProgressBarDialog

    private lateinit var binding: ActivityEditBookingBinding

    private lateinit var selectDateAdapter: SelectDateAdapter
    private lateinit var selectTimeslotAdapter: SelectTimeslotAdapter

    /**
     * Assigned in onCreate, both directly and again from a coroutine, so the cancel button always
     * has a dialog to show.
     */
    private lateinit var dialog: CancelBookingDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initRecycleViews()
        setupToolbar()

        // With no extras no booking is requested and the screen keeps its initial layout. If
        // extras exist but lack the key, getInt yields 0 and that id is requested.
        intent.extras?.let {
            val bookingId = it.getInt("booking_id")
            viewModel.getEditBookingInfo(bookingId)
        }

        viewModel.state.observe(this) {
            onViewStateChange(it)
        }
        // Every new date, including the first one chosen automatically when reschedule data loads,
        // triggers a timeslot fetch for that date. A null date, as set when nothing is chosen, is
        // ignored.
        viewModel.selectedDate.observe(this) {
            Timber.e("selectedDate: $it")
            if (it == null) return@observe

            selectDateAdapter.updateSelected(it)
            viewModel.getTimeslots(it)
        }

        // The confirm button follows the timeslot selection. It is enabled once a slot is chosen
        // and disabled when onDateClick clears the slot to null.
        viewModel.selectedTimeslot.observe(this) {
            Timber.e("selectedTime: $it")
            if (it != null) {
                selectTimeslotAdapter.updateSelected(it)
                if (!binding.buttonEditBookingConfirmChanges.isEnabled) {
                    binding.buttonEditBookingConfirmChanges.isEnabled = true
                }
            } else {
                binding.buttonEditBookingConfirmChanges.isEnabled = false
            }
        }

        // The dialog receives whatever value the flag holds when it is created
        var isSessionBased = false
        // This block replaces the dialog with one built from the session-based flag once the first
        // value of the flow arrives.
        lifecycleScope.launch {
            isSessionBased = userManager.isSessionBased().first()
            dialog = CancelBookingDialogFragment(
                isSessionBased = isSessionBased
            )
        }
        // Sets the lateinit field right away, built with false, so a cancel click that comes
        // before the coroutine assigns it does not hit an uninitialized property.
        dialog = CancelBookingDialogFragment(
            isSessionBased = isSessionBased
        )

        binding.buttonEditBookingCancelBooking.setOnClickListener {
            DraviNixTracking.getInstance(this).logEventEAPCancelBookingClicked()
            dialog.show(supportFragmentManager, "CancelBookingDialogFragment")
        }

        binding.buttonEditBookingConfirmChanges.setOnClickListener {
            DraviNixTracking.getInstance(this).logEventEAPEditBookingClicked()
            viewModel.changeBooking()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.title.apply {
            text = getString(R.string.eap_yourBooking)
        }
        binding.toolbar.buttonClose.apply {
            visibility = View.GONE
        }

        binding.toolbar.buttonBack.setOnClickListener {
            finish()
        }
    }

    private fun initRecycleViews() {
        Timber.e("Intializing RC")
        selectDateAdapter = SelectDateAdapter(this)
        binding.rvSelectDatetimeDates.adapter = selectDateAdapter

        binding.rvSelectDatetimeDates.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        selectTimeslotAdapter = SelectTimeslotAdapter(this)
        binding.rvSelectDatetimeTimeslots.adapter = selectTimeslotAdapter

        // Timeslots are laid out three per row.
        val layoutManager = GridLayoutManager(this, 3)
        binding.rvSelectDatetimeTimeslots.layoutManager = layoutManager
        Timber.e("Finish Intializing RC")
    }

    private fun onViewStateChange(viewState: EditBookingViewState) {
        Timber.e("viewState: $viewState")
        when (viewState) {
            // During the first load only the progress bar shows. The scroll content and the bottom
            // buttons stay hidden until a loaded state arrives.
            EditBookingViewState.Loading -> {
                binding.pbEditBooking.visibility = View.VISIBLE
                binding.svEditBooking.visibility = View.GONE
                binding.clEditBookingBottom.visibility = View.GONE
            }

            is EditBookingViewState.EditBookingRescheduleEnabledLoaded -> {
                binding.pbEditBooking.visibility = View.GONE
                binding.svEditBooking.visibility = View.VISIBLE
                binding.llEditBookingSection.visibility = View.VISIBLE
                binding.clEditBookingBottom.visibility = View.VISIBLE

                updateUI(viewState.editBookingInfo)

                // The first date in the list is pushed to the view model as the default selection.
                // The selectedDate observer then highlights it and fetches its timeslots.
                selectDateAdapter.setData(viewState.dates)
                val firstDay = viewState.dates.first()
                viewModel.setSelectedDate(firstDay)
                selectDateAdapter.updateSelected(firstDay)
            }

            is EditBookingViewState.EditBookingRescheduleDisabledLoaded -> {
                binding.pbEditBooking.visibility = View.GONE
                binding.svEditBooking.visibility = View.VISIBLE
                binding.llEditBookingSection.visibility = View.GONE
                binding.clEditBookingBottom.visibility = View.GONE

                updateUI(viewState.editBookingInfo)
            }

            is EditBookingViewState.EditBookingFailure -> {
                Toast.makeText(this, viewState.message, Toast.LENGTH_LONG).show()
            }

            is EditBookingViewState.TimeslotsLoading -> {
                // The adapter is cleared while slots load, so slots from the previous date never
                // show next to the spinner.
                binding.tvSelectDatetimeFullyBooked.visibility = View.GONE
                binding.pbEditBookingTimeslots.visibility = View.VISIBLE
                selectTimeslotAdapter.clearData()
            }

            is EditBookingViewState.TimeslotsLoaded -> {
                binding.tvSelectDatetimeFullyBooked.visibility = View.GONE
                binding.pbEditBookingTimeslots.visibility = View.GONE
                selectTimeslotAdapter.setData(viewState.timeslots)
                // Re-applies the previously chosen slot to the new list. The view model is set
                // again only when the adapter's updateSelected reports true.
                viewModel.selectedTimeslot.value?.let {
                    val result = selectTimeslotAdapter.updateSelected(it)
                    if (result) viewModel.setSelectedTimeslot(it)
                }
            }

            is EditBookingViewState.TimeslotsLoadedEmpty -> {
                // An empty result shows the fully booked message in place of any slots.
                binding.tvSelectDatetimeFullyBooked.visibility = View.VISIBLE

                binding.pbEditBookingTimeslots.visibility = View.GONE
                selectTimeslotAdapter.clearData()
            }

            is EditBookingViewState.TimeslotsFailure -> {
                binding.pbEditBookingTimeslots.visibility = View.GONE
                Toast.makeText(this, viewState.message, Toast.LENGTH_LONG).show()
            }

            is EditBookingViewState.ActionLoading -> {
                // The progress dialog opened here is dismissed by both ActionSuccess and
                // ActionFailure.
                progressDialog.show()
            }

            is EditBookingViewState.ActionSuccess -> {
                progressDialog.dismiss()
                // RESULT_OK lets a caller that started this screen for a result know that the
                // booking was changed or cancelled.
                setResult(Activity.RESULT_OK)
                finish()
            }

            is EditBookingViewState.ActionFailure -> {
                progressDialog.dismiss()
                Toast.makeText(this, viewState.message, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    private fun updateUI(editBookingInfo: EAPEditBookingInfo) {
        // Fills the therapist photo, name and bio, plus the booking's current date and time joined
        // by a space, for example "Mon 12 Feb" and "10:00" become "Mon 12 Feb 10:00".
        Glide.with(this).load(editBookingInfo.therapist!!.profilePic)
            .into(binding.ivEditBookingProfileImage)
        binding.tvEditBookingTherapist.text = editBookingInfo.therapist!!.name
        binding.tvEditBookingDescription.text = editBookingInfo.therapist!!.longBio
        binding.tvEditBookingDatetime.text =
            editBookingInfo.currentDisplayDate + " " + editBookingInfo.currentDisplayTime
    }

    /**
     * Acts only when the click selects a date, not when it deselects one. Clearing the timeslot
     * disables confirm until a slot on the new date is picked.
     */
    override fun onDateClick(date: EAPDate, isSelected: Boolean) {
        if (isSelected) {
            viewModel.setSelectedDate(date)
            viewModel.setSelectedTimeslot(null)
        }
    }

    /**
     * Every timeslot click is forwarded, whatever its selected flag. The selectedTimeslot observer
     * then updates the highlight and the button.
     */
    override fun onTimeslotClick(timeslot: EAPTimeslot, isSelected: Boolean) {
        viewModel.setSelectedTimeslot(timeslot)
    }

    /**
     * The dialog's data is treated as a String and passed to cancelBooking. The tracking event
     * uses the view model's current booking id before the dialog is dismissed.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment, data: Any) {
        viewModel.cancelBooking(data as String)
        DraviNixTracking.getInstance(this).logEventEAPAtDialogClicked(viewModel.selectedBookingId.value!!)
        dialog.dismiss()
    }
}
