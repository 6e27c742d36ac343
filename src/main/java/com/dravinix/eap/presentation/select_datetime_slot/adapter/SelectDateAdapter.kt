/*
 * RecyclerView adapter for a list of EAPDate items. The selection lives in each item's mutable
 * isSelected flag, and only rows whose flag changes are notified. setData alerts the optional
 * SessionDatesListener and then refreshes every row. The date helpers parse displayDate with the
 * yyyy-MM-dd pattern into a LocalDate to test availability, return the first date, or build an
 * EAPDate for a date that is not in the list. These helpers need API 26.
 */
package com.dravinix.eap.presentation.select_datetime_slot.adapter

import android.os.Build
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.eap.presentation.select_datetime_slot.holder.SelectDateItemHolder

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import timber.log.Timber

class SelectDateAdapter(
    private val listener: SelectDateListener,
    private val daysListener: SessionDatesListener? = null
) : RecyclerView.Adapter<SelectDateItemHolder>() {

    private var mData: List<EAPDate> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDateItemHolder {
        return SelectDateItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: SelectDateItemHolder, position: Int) {
        // Each bind hands the holder a fresh object that only forwards clicks to the adapter's
        // listener.
        holder.bind(mData[position], object : SelectDateListener {
            override fun onDateClick(date: EAPDate, isSelected: Boolean) {
                listener.onDateClick(date, isSelected)
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getNearestAvailableDate(): LocalDate? {
        // "Nearest" is simply the first item, so this depends on the order of the list given to
        // setData. An empty list yields null.
        return if (mData.isNotEmpty()) getLocalDate(mData.first()) else null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getLocalDate(eapDate: EAPDate): LocalDate {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // A displayDate that does not match yyyy-MM-dd makes LocalDate.parse throw a
        // DateTimeParseException.
        return  LocalDate.parse(eapDate.displayDate, formatter)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getEAPFromDate(date: LocalDate): EAPDate {
        // Linear scan that parses every item's date until the first match.
        var selectedDate = mData.firstOrNull {
            it.let { getLocalDate(it) == date }
        }

        // For a date that is not in the list, a new unselected-looking EAPDate is built. dayOfWeek
        // uses pattern EEE, a short weekday name, and dayMonth uses "d MMM", a day with no leading
        // zero plus a short month name. Both are formatted in the default locale.
        if (selectedDate == null) {
            val selectedDateString = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

            selectedDate = with (EAPDate.CREATOR) {
                EAPDate(
                    displayDate = selectedDateString,
                    dayOfWeek = selectedDateString.getDayOfWeek(),
                    dayMonth = selectedDateString.getDayMonth()
                )
            }
        }

        return selectedDate
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isDateAvailable(date: LocalDate): Boolean {
        return mData.firstOrNull {
            it.let { getLocalDate(it) == date }
        } != null
    }

    fun setData(data: List<EAPDate>) {
        mData = data
        // The listener is called after mData is replaced, so it can already query the new dates,
        // for example through getNearestAvailableDate.
        daysListener?.onDatesUpdated()
        notifyDataSetChanged()
    }

    /**
     * Matches by displayDate string and clears every other selected item, even when no match is
     * found. Returns whether the date exists in the list.
     */
    fun updateSelected(data: EAPDate): Boolean {
        Timber.e("updating ${data.displayDate} as selected")

        var hasDate = false

        mData.forEachIndexed { index, dateSlot ->
            if (dateSlot.displayDate == data.displayDate) {
                hasDate = true
                dateSlot.isSelected = true
                notifyItemChanged(index)
            } else if (dateSlot.isSelected) {
                dateSlot.isSelected = false
                notifyItemChanged(index)
            }
        }

        return hasDate
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun String.getDayOfWeek(): String {
        val DAY_OF_WEEK_FORMATTER = DateTimeFormatter.ofPattern("EEE")
        return LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .format(DAY_OF_WEEK_FORMATTER)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun String.getDayMonth(): String {
        val DAY_MONTH_FORMATTER = DateTimeFormatter.ofPattern("d MMM")
        return LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .format(DAY_MONTH_FORMATTER)
    }

    interface SelectDateListener {
        fun onDateClick(date: EAPDate, isSelected: Boolean)
    }

    interface SessionDatesListener {
        fun onDatesUpdated()
    }
}
