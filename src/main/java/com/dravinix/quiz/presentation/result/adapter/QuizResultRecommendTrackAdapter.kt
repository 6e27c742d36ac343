/*
 * Lists quiz recommendation items with one QuizResultRecommendHolder per item. Each holder
 * forwards its clicks to the AssessDetailsListener declared in QuizResultAdapter. Items arrive
 * through setData after the adapter is built.
 */
package com.dravinix.quiz.presentation.result.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.QuizRecommendationItem
import com.dravinix.quiz.presentation.result.holders.QuizResultRecommendHolder

class QuizResultRecommendTrackAdapter(private val dataSet: ArrayList<QuizRecommendationItem> = ArrayList(),
                                      private val listener: QuizResultAdapter.AssessDetailsListener? = null)  : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return QuizResultRecommendHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if(viewHolder is QuizResultRecommendHolder)
            viewHolder.bind(dataSet[position], listener)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }


    fun setData(data: List<QuizRecommendationItem>) {

        // Appends to the current list instead of replacing it. Calling setData twice with two
        // items each leaves four rows.
        dataSet.addAll(data)
        // Redraws the whole list, since the range of changed rows is not tracked.
        notifyDataSetChanged()
    }

}
