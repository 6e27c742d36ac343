package com.dravinix.eap.presentation.add_preferred_datetime.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.EAPTimeRange
import com.dravinix.eap.R

/**
 * Counts and items come only from mDataSource, so the list held by the ArrayAdapter base is never
 * used; items must be given through setData.
 */
class TimeRangeDropdownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val listener: SelectTimeRangeListener
) : ArrayAdapter<EAPTimeRange>(mContext, mLayoutResourceId) {

    private var mDataSource: List<EAPTimeRange> = mutableListOf()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    interface SelectTimeRangeListener {
        fun onDropdownFieldClick(timeRange: EAPTimeRange)
    }

    override fun getCount(): Int {
        return mDataSource.size
    }

    override fun getItem(position: Int): EAPTimeRange {
        return mDataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    fun setData(data: List<EAPTimeRange>) {
        // The list is kept as given, not copied, and rows read it again when clicked.
        mDataSource = data
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A "view holder" object stores each of the component views inside the tag field of the Layout,
        // so you can immediately access them without the need to look them up repeatedly. This is just
        // an optimization for more efficient behavior.
        var view: View
        var holder: ViewHolder

        if (convertView == null) {

            holder = ViewHolder()

            // Reuse the currency item layout, a single line of text, for each time range.
            view = layoutInflater.inflate(R.layout.eap_change_currency_item, null)
            holder.tvTitle = view.findViewById<View>(R.id.tv_eap_change_currency_item) as TextView
            view.tag = holder
        } else {
            view = convertView
            // A recycled view must be one built by this adapter, or the tag cast fails.
            holder = convertView.tag as ViewHolder
        }

        val timeRange = getItem(position)
        // Both start and end must be set on every time range, or binding throws.
        val timeRangeString = DravinixDateUtils.displayPreferredTimeRange(
            timeRange.startDateTime!!,
            timeRange.endDateTime!!)
        holder.tvTitle!!.text = timeRangeString

        // Set again on every bind so that a recycled row reports its current position rather than
        // the one it was first built for.
        view.setOnClickListener {
            listener.onDropdownFieldClick(mDataSource[position])
        }

        return view
    }

    inner class ViewHolder {
        var tvTitle: TextView? = null // The label showing the time range
    }
}
