/*
 * Shows a list of untyped items, using one card shape for the whole adapter that is chosen by its
 * TypeShape. RECTANGLE maps to ExploreRectangleHolder and SQUARE maps to ExploreSquareHolder.
 * Clicks reach the optional TrackItemListener, either through the rectangle holder's own bind or
 * through a listener set here for squares. setData appends to the existing items and redraws the
 * whole list.
 */
package com.dravinix.explore.presentation.explore.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.explore.presentation.explore.holders.ExploreRectangleHolder
import com.dravinix.explore.presentation.explore.holders.ExploreSquareHolder
import com.dravinix.explore.presentation.listeners.TrackItemListener

class TrackQuizAdapter(
    private val dataSet: ArrayList<Any> = arrayListOf(),
    private val type: TypeShape,
    private var listener: TrackItemListener? = null
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class TypeShape(val type: Int) {
        RECTANGLE(0), SQUARE(1)
    }


    /**
     * Returns the same value at every position, so all rows share one holder kind. For example,
     * SQUARE returns 1 for each row.
     */
    override fun getItemViewType(position: Int): Int {
        return type.type
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 yields a square holder.
        if (TypeShape.RECTANGLE.type == viewType) {
            return ExploreRectangleHolder.create(viewGroup)
        }
        return ExploreSquareHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ExploreSquareHolder -> {
                viewHolder.bind(dataSet[position])
                // The lambda captures the position the holder was bound at. Only QuizModel and
                // TrackModel items report a click; any other item does nothing.
                viewHolder.itemView.setOnClickListener {
                    if (dataSet[position] is QuizModel) {
                        listener?.onClicked(dataSet[position])
                    } else if (dataSet[position] is TrackModel) {
                        listener?.onClicked(dataSet[position])
                    }
                }
            }
            is ExploreRectangleHolder -> {
                viewHolder.bind(dataSet[position], listener)
            }
        }
    }

    override fun getItemCount() = dataSet.size

    fun setData(data: List<Any>) {
        this.dataSet.addAll(data)
        this.notifyDataSetChanged()
    }

}
