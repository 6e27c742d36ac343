/*
 * Supplies time-zone strings to a dropdown-style AdapterView and reports a tapped entry through
 * SelectTimeZoneDropdownListener. The adapter keeps its own list in mDataSource, which setData
 * replaces.
 */
package com.dravinix.eap.presentation.timezone.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dravinix.eap.R

class TimeZoneDropdownAdapter(
    private val mContext: Context,
    @LayoutRes private val mLayoutResourceId: Int,
    private val listener: SelectTimeZoneDropdownListener
) :
    ArrayAdapter<String>(mContext, mLayoutResourceId) {

    /**
     * The count and getItem read only this list, not ArrayAdapter's internal list, so rows appear
     * only through setData.
     */
    private var mDataSource: List<String> = ArrayList()

    override fun getCount(): Int {
        return mDataSource.size
    }

    public override fun getItem(position: Int): String {
        return mDataSource[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>) {
        mDataSource = data
        notifyDataSetChanged()
    }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call; convertView is not reused.
        val holder = ViewHolder()
        // Uses a fixed row layout instead of mLayoutResourceId. Because the root is null, layout
        // parameters set on the row's XML root are dropped.
        val mView: View = layoutInflater.inflate(R.layout.eap_change_currency_item, null)
        holder.tvTitle = mView.findViewById<View>(R.id.tv_eap_change_currency_item) as TextView
        mView.tag = holder
        val item: String = getItem(position)
        holder.tvTitle!!.text = item

        mView.setOnClickListener {
            // The list is read again when the click happens, so if setData has replaced it since
            // the row was built, the click reports whatever item now sits at that position.
            listener.onTimezoneClicked(mDataSource[position])
        }

        return mView
    }

    inner class ViewHolder {
        var tvTitle: TextView? = null
    }

    interface SelectTimeZoneDropdownListener {
        fun onTimezoneClicked(timezone: String)
    }
}
