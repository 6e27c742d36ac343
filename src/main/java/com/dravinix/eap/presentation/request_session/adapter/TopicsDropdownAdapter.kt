/*
 * Backs a dropdown of request topics: the adapter keeps its own list of `RequestTopicModel`,
 * swapped in through `setData`, and the overridden `getCount` and `getItem` read from that list.
 * `getView` inflates a fixed row layout, caches its title `TextView` in a `ViewHolder` stored as
 * the view tag, and shows the topic name. A tap on a row passes the topic at that position to the
 * `SelectRequestTopicListener` given in the constructor.
 */
package com.dravinix.eap.presentation.request_session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.dravinix.domain.models.eap.RequestTopicModel
import com.dravinix.eap.R

class TopicsDropdownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val listener: SelectRequestTopicListener
) : ArrayAdapter<RequestTopicModel>(mContext, mLayoutResourceId) {

    /**
     * `getCount`, `getItem` and the click handler all read this list, so it alone decides what the
     * adapter reports; it starts empty, giving a count of zero.
     */
    private var mDataSource: List<RequestTopicModel> = ArrayList<RequestTopicModel>()
    private val layoutInflater: LayoutInflater


    override fun getCount(): Int {
        return mDataSource.size
    }

    override fun getItem(position: Int): RequestTopicModel {
        return mDataSource[position]
    }

    /**
     * Only the reference is replaced here, with no copy made, and the attached views are then told
     * to redraw.
     */
    fun setData(data: List<RequestTopicModel>) {
        mDataSource = data
        notifyDataSetChanged()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View
        // For a new row, inflate it and keep its `TextView` in a holder set as the view tag, so
        // recycled rows skip `findViewById`.
        if (convertView == null) {
            holder = ViewHolder()
            view = layoutInflater.inflate(R.layout.eap_change_currency_item, null)
            holder.tvTitle = view.findViewById<View>(R.id.tv_eap_change_currency_item) as TextView
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        val item = getItem(position)
        val tvTitle = holder.tvTitle
        tvTitle!!.text = item.name
        // The click listener is set again on every bind, so a recycled row reports the topic at
        // its current position, not the one it was first built for.
        view.setOnClickListener {
            listener.onDropdownTopicClick(
                mDataSource[position]
            )
        }
        return view
    }

    interface SelectRequestTopicListener {
        fun onDropdownTopicClick(topic: RequestTopicModel)
    }

    /**
     * Every row reports id 0, so ids do not tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    inner class ViewHolder {
        var tvTitle: TextView? = null
    }

    init {
        layoutInflater = LayoutInflater.from(mContext)
    }
}
