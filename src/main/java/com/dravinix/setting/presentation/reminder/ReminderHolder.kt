/*
 * Inflates one reminder row and binds it: the time shows as HH:MM, the switch follows isOn, and a
 * flip is reported as a copy of the model with isOn inverted.
 */
package com.dravinix.setting.presentation.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.reminder.ReminderLocalModel
import com.dravinix.setting.databinding.ReminderItemBinding

class ReminderHolder(private val binding: ReminderItemBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        fun create(parent: ViewGroup): ReminderHolder {
            val binding =
                ReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReminderHolder(binding)
        }
    }

    fun bind(data: ReminderLocalModel, onClicked: (ReminderLocalModel) -> Unit) {
        // Only values from 0 to 9 get a leading zero: 7 and 5 give "07:05", while 12 and 30 stay
        // "12:30".
        binding.time.text = "${if (data.hour >= 0 && data.hour < 10) "0${data.hour}" else data.hour}:${if (data.minute >= 0 && data.minute < 10) "0${data.minute}" else data.minute}"
        // A recycled holder still carries its previous row's listener: dropped before the switch is set.
        binding.swithNotification.setOnCheckedChangeListener(null)
        binding.swithNotification.isChecked = data.isOn
        // The callback negates the captured model's isOn rather than reading the switch. The
        // adapter's stored model changes only when addData replaces it after the save.
        binding.swithNotification.setOnCheckedChangeListener { _, _ ->
            onClicked.invoke(data.copy(isOn = !data.isOn))
        }
    }
}
