/*
 * Supplies country rows to a spinner-style control, using position 0 as a placeholder that cannot
 * be selected. getView inflates or reuses a row, caching its views in a ViewHolder kept in the
 * row's tag, then hides both the flag and the name. getDropDownView builds on that row: for real
 * countries it shows both views again with the name and dial code, and for position 0 it leaves an
 * empty grey label. setData and clear replace the whole list and notify the control.
 */
package com.dravinix.authentication.presentation.mfa.mobile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravinix.authentication.R
import com.dravinix.common.extensions.loadBase64
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.authentication.PhoneCountryModel

class CountryAdapter(private val context: Context) : BaseAdapter() {
    private var items: List<PhoneCountryModel> = emptyList()
    fun getList() = items
    private var isFirstSelected = false
    fun setFirstSelected(selected: Boolean) {
        isFirstSelected = selected
    }
    fun setData(list: List<PhoneCountryModel>) {
        items = list
        notifyDataSetChanged()
    }
    fun clear() {
        items = emptyList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The id is simply the position, so it changes whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder

        // A new row is inflated only when there is none to recycle; a recycled row gets its holder
        // back from the tag, with no new lookups.
        if (convertView == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.item_country, parent, false)
            viewHolder = ViewHolder()
            viewHolder.icon = view.findViewById(R.id.countryImageView)
            viewHolder.text = view.findViewById(R.id.countryName)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        viewHolder.icon.loadBase64(items[position].flag)
        // Both views end hidden, so the collapsed control shows neither the flag nor the name.
        viewHolder.text.hide()

        viewHolder.icon.hide()

        return view
    }

    // This is how the dropdown list looks
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // BaseAdapter's default drop-down view comes from getView, so this row starts with both
        // views hidden and must show them again itself.
        val view = super.getDropDownView(position, convertView, parent)

        val text = view.findViewById<TextView>(R.id.countryName)
        val icon = view.findViewById<ImageView>(R.id.countryImageView)
        // Row 0 reads items[1].flag, so the list needs at least two entries whenever the
        // placeholder row is drawn.
        if (position == 0) {
            text.text =""
            text.setTextColor(ContextCompat.getColor(view.context, R.color.color_A7A7A7))
            icon.loadBase64(items[1].flag)
        } else {
            text.show()
            icon.show()
            text.text = items[position].name + " " + items[position].dialCode
            icon.loadBase64(items[position].flag)
        }

        // Only the placeholder's label is drawn as disabled; isEnabled below is what blocks
        // picking it.
        text.isEnabled = position > 0 // Disable the first item

        return view
    }

    /**
     * Position 0 returns false, so the placeholder can never be chosen; every other row is
     * selectable.
     */
    override fun isEnabled(position: Int): Boolean {
        return position > 0
    }

    private class ViewHolder {
        lateinit var icon: ImageView
        lateinit var text: TextView
    }
}
