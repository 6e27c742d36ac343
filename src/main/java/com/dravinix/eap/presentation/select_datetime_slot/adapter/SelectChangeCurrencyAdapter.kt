/*
 * Backs an AdapterView with a list of CreditPaymentFeeCurrency items and shows each item's
 * currency code as one row. setData swaps in a new list and refreshes the rows. getView reuses
 * rows through a ViewHolder kept in the view tag. It also wires each row's click to the listener,
 * passing the whole currency object rather than the text shown.
 */
package com.dravinix.eap.presentation.select_datetime_slot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.eap.R

class SelectChangeCurrencyAdapter(
    private val context: Context,
    private val listener: SelectChangeCurrencyListener
) : BaseAdapter() {

    /**
     * setData replaces this reference without copying the list. getCount, getItem and the row
     * click handlers all read whatever list is current.
     */
    private var mDataSource: List<CreditPaymentFeeCurrency> = mutableListOf()
    private val layoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = mDataSource.size

    /**
     * A null currencyCode gives an empty label rather than an error.
     */
    override fun getItem(position: Int): String = mDataSource[position].currencyCode.orEmpty()

    override fun getItemId(position: Int): Long = 0

    fun setData(data: List<CreditPaymentFeeCurrency>) {
        mDataSource = data
        notifyDataSetChanged()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
        // holder pattern
        var convertView = view
        var holder: ViewHolder? = null

        // When no view is recycled, a row is inflated and its TextView is cached in a holder
        // stored as the tag. The else branch relies on every recycled view having been built here,
        // so that its tag is a ViewHolder.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = layoutInflater.inflate(R.layout.eap_change_currency_item, null)
            holder.tvTitle = convertView.findViewById(R.id.tv_eap_change_currency_item) as TextView

            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val tvTitle: TextView? = holder.tvTitle
        tvTitle!!.text = getItem(position)

        // The listener is set again on every call, so a recycled row reports the item at its
        // current position rather than the one it was first built for.
        convertView?.setOnClickListener {
            listener.onCurrencyClick(mDataSource[position])
        }

        return convertView
    }

    inner class ViewHolder {
        var tvTitle: TextView? = null
    }

    interface SelectChangeCurrencyListener {
        fun onCurrencyClick(currency: CreditPaymentFeeCurrency)
    }
}
