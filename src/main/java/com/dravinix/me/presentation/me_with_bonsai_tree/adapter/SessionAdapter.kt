package com.dravinix.me.presentation.me_with_bonsai_tree.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.SessionHistoryDetailModel
import com.dravinix.me.databinding.MeBonsaiItemSessionBinding

/**
 * Shows a fixed list of past sessions; the row count always equals the list size.
 */
class SessionAdapter(
    private val listSession: List<SessionHistoryDetailModel>,
    private val listener: PastSessionsListener
) : BaseAdapter() {
    interface PastSessionsListener {
        fun onPastSessionClick(session: SessionHistoryDetailModel)
    }

    override fun getCount(): Int {
        return listSession.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        /**
         * This is a method that returns a View that displays the data at a given position in the list.
         * It takes three parameters: position, convertView, and parent.
         * position is the position of the item within the adapter's data set.
         * convertView is the old view to reuse, if possible.
         * parent is the parent that this view will eventually be attached to.
         */
        val binding = MeBonsaiItemSessionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        binding.textViewDevice.text =  listSession[position].run {
            this.title
        }
        // The stored session_date is first converted to a local date, then rendered in 12-hour
        // form for the row.
        binding.textViewTime.text =
            DravinixDateUtils.convertSessionDateTimeToLocalDate(listSession[position].session_date)
                .let {
                    DravinixDateUtils.convertTo12HourFormat(it)
                }
        // The click reports the session at this row's position, captured when the view is built.
        binding.root.setOnClickListener {
            listener.onPastSessionClick(listSession[position])
        }
        return binding.root
    }
}
