/*
 * Shows a list of text answers in which at most one row is highlighted as selected. The highlight
 * lives in this adapter as a row position, and a tap moves it before the tap is passed on to the
 * outer listener. Calling setData replaces the rows and clears the selection.
 */
package com.dravinix.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.home.holders.RecommendationExplainerTextAnswerItemHolder

class RecommendationExplainerTextAdapter(
    private var currentIndexSelected: Int = -1,
    private val listener: RecommendationsAnswerListener,
) : RecyclerView.Adapter<RecommendationExplainerTextAnswerItemHolder>() {

    /**
     * Owned copy of the rows; setData refills it in place rather than keeping the caller's list.
     */
    private var data: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationExplainerTextAnswerItemHolder  =
        RecommendationExplainerTextAnswerItemHolder.create(parent)

    fun setData(data: List<String>) {
        this.data.clear()
        this.data.addAll(data)
        // Resets to -1, a value no row position matches, so the new rows all bind unselected.
        currentIndexSelected = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecommendationExplainerTextAnswerItemHolder, position: Int) {
        val recommendationAnswer = data[position]
        // Each bind passes a fresh listener wrapper, so a tap reaches the adapter's selection
        // logic before the outer listener.
        holder.bind(position, recommendationAnswer, position == currentIndexSelected, object: RecommendationsAnswerListener {
            override fun onClickRecommendationAnswers(position: Int) {
                // Tapping the row that is already selected skips the redraw but still reports the
                // click below.
                if (currentIndexSelected != position) {
                    val oldPosition = currentIndexSelected
                    currentIndexSelected = position
                    notifyItemChanged(position)
                    // Redraws the previously selected row so it loses its highlight; for example,
                    // moving from row 2 to row 5 rebinds both rows.
                    notifyItemChanged(oldPosition)
                }

                listener.onClickRecommendationAnswers(position)
            }
        })
    }

    interface RecommendationsAnswerListener {
        fun onClickRecommendationAnswers(position: Int)
    }
}
