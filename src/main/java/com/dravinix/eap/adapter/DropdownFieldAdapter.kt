/*
 * Shows a replaceable list of EAPSingleLocation items in a dropdown, writing each name into a
 * reused row and reporting row clicks to a SelectLocationListener. setData swaps the backing list
 * and refreshes the view, and getCount, getItem and getView all read that list rather than
 * ArrayAdapter's own storage.
 */
package com.dravinix.eap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.dravinix.domain.models.eap.person.EAPSingleLocation
import com.dravinix.eap.R

class DropdownFieldAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val listener: SelectLocationListener
) : ArrayAdapter<EAPSingleLocation>(mContext, mLayoutResourceId) {

    private var mDataSource: List<EAPSingleLocation> = mutableListOf()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getCount(): Int {
        return mDataSource.size
    }

    /**
     * Every row reports id 0, so ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItem(position: Int): EAPSingleLocation {
        return mDataSource[position]
    }

    fun setData(data: List<EAPSingleLocation>) {
        mDataSource = data
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // A row is inflated only when no recycled view is offered, and the holder kept in its tag
        // avoids repeated findViewById calls.
        if (convertView == null) {
            holder = ViewHolder()
            view = layoutInflater.inflate(R.layout.eap_change_currency_item, null)

            holder.tvTitle = view.findViewById<View>(R.id.tv_eap_change_currency_item) as TextView
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        holder.tvTitle!!.text = getItem(position).name

        // The listener is set again on each bind, so a recycled row reports the item at its
        // current position.
        view.setOnClickListener {
            listener.onDropdownFieldClick(mDataSource[position])
        }

        return view
    }

    inner class ViewHolder {
        var tvTitle: TextView? = null
    }

    interface SelectLocationListener {
        fun onDropdownFieldClick(location: EAPSingleLocation)
    }
}
