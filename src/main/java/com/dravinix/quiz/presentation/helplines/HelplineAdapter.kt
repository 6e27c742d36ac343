/*
 * Shows the helpline list, one HelplineHolder per HelplineModel in dataSet, and passes a tapped
 * row's model to the listener given at construction.
 */
package com.dravinix.quiz.presentation.helplines

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HelplineAdapter(
    private val dataSet: ArrayList<HelplineModel> = ArrayList(),
    private var listener: (HelplineModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HelplineHolder.create(viewGroup)
    
    /**
     * Holders of any other type are left unbound; create only makes HelplineHolder, so that case
     * does not arise here.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is HelplineHolder -> viewHolder.bind(dataSet[position], listener)
        }
    }
    
    override fun getItemCount(): Int = dataSet.size
    
}
