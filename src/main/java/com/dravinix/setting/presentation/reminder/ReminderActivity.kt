/*
 * Shows the saved daily reminder times in a list and lets the user add one with a 24-hour time
 * picker, switch one on or off, or swipe one away. A confirmed picker time and a flipped row
 * switch both go to the view model's saveReminder. The resulting SaveSuccess state puts the model
 * into the adapter and then schedules or cancels the NotifyWork notification for that hour and
 * minute. A swipe cancels the notification, asks the view model to delete the reminder and removes
 * the row from the adapter itself. Each list-changing state then sets the visibility of the list,
 * the empty view and the add block from the adapter's count.
 */
package com.dravinix.setting.presentation.reminder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.dravinix.common.bindings.setVerticalDivider
import com.dravinix.common.extensions.observe
import com.dravinix.common.recyclerview.SwipeToDeleteCallback
import com.dravinix.domain.models.reminder.ReminderLocalModel
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R
import com.dravinix.setting.databinding.ReminderActivityBinding
import com.dravinix.setting.presentation.reminder.worker.NotifyWork
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("setting_reminder")
@AndroidEntryPoint
class ReminderActivity : Hilt_ReminderActivity() {
    private val viewModel: ReminderViewModel by viewModels()
    /**
     * A row's switch passes a copy with isOn flipped, so a toggle is saved the same way as a new
     * reminder and comes back as SaveSuccess.
     */
    private val adapter = ReminderAdapter(
        onClicked = {
            viewModel.saveReminder(it)
        }
    )
    /**
     * Lazy, so the title string is read only once the activity can resolve resources. The single
     * instance is shown by every trigger, and its positive listener is attached once in onCreate.
     */
    private val picker by lazy {
        MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText(getString(R.string.scheduleReminders_remindme))
            .build()
    }
    private lateinit var binding: ReminderActivityBinding

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so coming back to the screen logs another view.
        DraviNixTracking.getInstance(this).logEvent("Reminder - Viewed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReminderActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setVerticalDivider(R.drawable.shared_recyclerview_divider_gray)

        //swipe to delete
        val itemTouchHelper = ItemTouchHelper(object: SwipeToDeleteCallback(this){
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The item is read before deleteItem runs, because after removal the same position
                // points to the next row or past the end.
                val item = adapter.getItem(viewHolder.adapterPosition)
                // The notification is cancelled by the same hour and minute pair that SaveSuccess
                // passes to schedulePeriodicNotifications.
                NotifyWork.cancel(this@ReminderActivity, item.hour, item.minute)
                DraviNixTracking.getInstance(this@ReminderActivity).logEvent("Reminder - Delete Reminder")
                viewModel.deleteReminder(item)
                adapter.deleteItem(viewHolder.adapterPosition)
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        observe(viewModel.state, ::onViewStateChange)
        binding.time.setOnClickListener {
            showPicker()
        }

        binding.reminderButton.setOnClickListener {
            showPicker()
        }

        binding.reminder.setOnClickListener {
            showPicker()
        }

        binding.reminderButton.setOnClickListener {
            showPicker()
        }

        picker.addOnPositiveButtonClickListener {
            // For example, 7 and 5 show "07:05" and save an enabled 7:05 reminder. The label
            // changes at once, but the list only changes when SaveSuccess arrives.
            val hour = picker.hour
            val minute = picker.minute
            binding.time.text = "%02d:%02d".format(hour, minute)
            val model = ReminderLocalModel(hour, minute, true)
            viewModel.saveReminder(model)
        }
        setUpToolbar()
        // The saved reminders come back as ResultData.
        viewModel.getReminderList()

        //default time
        binding.time.text = "07:00"
    }

    private fun setUpToolbar() {
        binding.toolbar.title.text = getString(R.string.settings_scheduleReminders)
        binding.toolbar.buttonClose.isVisible = false
        binding.toolbar.buttonBack.setOnClickListener { finish() }
    }

    private fun showPicker() = picker.show(supportFragmentManager, "ReminderActivity")

    private fun onViewStateChange(viewState: ReminderViewState) {
        when(viewState) {
            is ReminderViewState.Error -> {

            }
            ReminderViewState.Loading -> {

            }
            is ReminderViewState.ResultData -> {
                // setData appends to whatever rows the adapter already holds.
                adapter.setData(viewState.data)
                // With zero rows, the empty view is shown and both the list and the add block are
                // hidden.
                binding.emptyData.isVisible = adapter.itemCount <= 0
                binding.recyclerView.isVisible = adapter.itemCount > 0
                binding.blockAddReminder.isVisible = adapter.itemCount > 0
            }
            ReminderViewState.Success -> {

            }
            is ReminderViewState.SaveSuccess -> {
                // addData replaces the row with the same hour and minute, or appends a new one. A
                // toggled switch therefore updates its own row, and adding an existing time does
                // not create a second row.
                adapter.addData(viewState.data)
                DraviNixTracking.getInstance(this).logEvent("Reminder - Add Reminder")
                // The saved isOn value decides whether the notification for this time is scheduled
                // or cancelled.
                if(viewState.data.isOn)
                    NotifyWork.schedulePeriodicNotifications(this, viewState.data.hour, viewState.data.minute)
                else
                    NotifyWork.cancel(this, viewState.data.hour, viewState.data.minute)

                binding.recyclerView.isVisible = adapter.itemCount > 0
                binding.emptyData.isVisible = adapter.itemCount <= 0
                binding.blockAddReminder.isVisible = adapter.itemCount > 0
            }
            is ReminderViewState.DeleteSuccess -> {
                // The row was already removed from the adapter in onSwiped, so this state only
                // recomputes visibility.
                binding.recyclerView.isVisible = adapter.itemCount > 0
                binding.emptyData.isVisible = adapter.itemCount <= 0
                binding.blockAddReminder.isVisible = adapter.itemCount > 0
            }
        }
    }
}
