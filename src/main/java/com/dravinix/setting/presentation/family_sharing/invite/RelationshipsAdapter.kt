/*
 * Supplies string entries to a drop-down whose first entry is drawn in gray and cannot be chosen;
 * later entries behave as in a plain ArrayAdapter.
 */
package com.dravinix.setting.presentation.family_sharing.invite

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dravinix.setting.R

class RelationshipsAdapter(context: Context, resource: Int)
    : ArrayAdapter<String>(context, resource) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView

        if (position == 0) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_A7A7A7))
        }

        view.isEnabled = position > 0

        return view
    }

    /**
     * The list checks this method, not the view's enabled flag, when it decides whether an entry
     * can be picked.
     */
    override fun isEnabled(position: Int): Boolean {
        return position > 0
    }

}
