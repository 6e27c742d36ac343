/*
 * Shows a quiz result as a fixed list of three rows, each a different holder built over the same
 * answer history model. Because getItemViewType returns the position, onCreateViewHolder picks the
 * holder by row index. onBindViewHolder then binds by the holder's class. The optional listener
 * goes to the description and recommendation rows, so their clicks on classes, practice or the
 * helpline reach the caller.
 */
package com.dravinix.quiz.presentation.result.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.QuizRecommendationItem
import com.dravinix.quiz.presentation.result.holders.QuizResultChartHolder
import com.dravinix.quiz.presentation.result.holders.QuizResultDescriptionHolder
import com.dravinix.quiz.presentation.result.holders.QuizResultRecommendationHolder

class QuizResultAdapter(private val data: AssessmentsAnswerHistoryModel,
                        private val listener: AssessDetailsListener? = null)  : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    // View type equals the position: 0 description, 1 chart, 2 recommendations
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {
            0 -> QuizResultDescriptionHolder.create(viewGroup)
            1 -> QuizResultChartHolder.create(viewGroup)
            else -> QuizResultRecommendationHolder.create(viewGroup)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // The chart holder gets no listener, so only the other two rows can report clicks.
        if(viewHolder is QuizResultDescriptionHolder)
            viewHolder.bind(data, listener)
        else if(viewHolder is QuizResultChartHolder)
            viewHolder.bind(data)
        else if(viewHolder is QuizResultRecommendationHolder)
            viewHolder.bind(data, listener)
    }

    override fun getItemCount(): Int {
        // The rows are fixed at positions 0 to 2. Higher positions would fall to the
        // recommendation holder through the else branch, but this count never produces them.
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The same listener type is passed on to QuizResultRecommendTrackAdapter, so one
     * implementation handles clicks from both lists.
     */
    interface AssessDetailsListener {

        fun onClickedClasses(item: QuizRecommendationItem)

        fun onClickedPractise(item: QuizRecommendationItem)

        fun onClickedHelpline()
    }
}
