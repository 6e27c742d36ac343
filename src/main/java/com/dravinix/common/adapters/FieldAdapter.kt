/*
 * An ArrayAdapter for spinners that renders each item with toString into a single text row. When
 * hintEnabled is set, position 0 acts as a hint: it cannot be selected and is drawn grey in the
 * dropdown, while the other rows are black.
 */
package com.dravinix.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.dravinix.common.R

class FieldAdapter<T> (context: Context, private val hintEnabled: Boolean) :
	ArrayAdapter<T>(context, R.layout.simple_spinner_item_end, android.R.id.text1) {

	override fun isEnabled(position: Int) = if (hintEnabled) position != 0 else super.isEnabled(position)

	/**
	 * A layout is inflated only when there is no recycled view, so the non-null assertion at the
	 * end holds.
	 */
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		var view = convertView
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.simple_spinner_item_end, parent, false)
		}
		val textView = view?.findViewById<TextView>(android.R.id.text1)
		textView?.text = retrieveText(position)
		return view!!
	}

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view = super.getDropDownView(position, convertView, parent) as TextView
		view.text = retrieveText(position)
		// The colour is set on every call because recycled dropdown rows may still carry the grey
		// from position 0.
		if (hintEnabled) {
			if (position == 0) {
				view.setTextColor(context.resources.getColor(R.color.color_C5C5C5))
			} else {
				view.setTextColor(context.resources.getColor(android.R.color.black))
			}
		} else {
			view.setTextColor(context.resources.getColor(android.R.color.black))
		}
		return view
	}

	/**
	 * A null item is shown as the text "null".
	 */
	private fun retrieveText(position: Int): String = getItem(position).toString()

}
