/*
 * Month-and-year picker dialog with two NumberPickers preset from the constructor values or from
 * today. The chosen values go to an OnDateSetListener when OK is pressed.
 */
package com.dravinix.eap.dialogs

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker

import androidx.fragment.app.DialogFragment

import com.dravinix.eap.R

import java.util.Calendar

class MonthYearPickerDialog(
    private val currentMonth: Int? = null,
    private val currentYear: Int? = null
) : DialogFragment() {

    /**
     * Set by the caller before showing. A dialog the fragment manager re-creates has none, so OK
     * then only closes it.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null

    fun setListener(listener: DatePickerDialog.OnDateSetListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        val inflater = requireActivity().layoutInflater

        val calendar = Calendar.getInstance()

        val dialogView = inflater.inflate(R.layout.date_picker_dialog, null)

        val monthPicker = dialogView.findViewById<NumberPicker>(R.id.picker_month)
        val yearPicker = dialogView.findViewById<NumberPicker>(R.id.picker_year)

        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // Calendar.MONTH is zero-based while the picker runs from 1 to 12
        monthPicker.value = currentMonth ?: (calendar.get(Calendar.MONTH) + 1)
        val year = calendar.get(Calendar.YEAR)
        // The years run up to the current one: if the current year is Y, the picker spans Y-100 to
        // Y and starts at Y-25 unless currentYear is given.
        yearPicker.minValue = year - 100
        yearPicker.maxValue = year
        yearPicker.value = currentYear ?: (year - 25)

        // OK sends no DatePicker view, the picker's 1-to-12 month and a day of 0, so receivers
        // must read only the year and month, and the month in that form.
        builder.setView(dialogView)
            .setPositiveButton(getString(R.string.button_ok)
            ) { _, _ ->
                listener?.onDateSet(null, yearPicker.value, monthPicker.value, 0)
            }
            .setNegativeButton(
                getString(R.string.button_cancel)
            ) { _, _ -> this.dialog?.cancel() }

        return builder.create()
    }

}
