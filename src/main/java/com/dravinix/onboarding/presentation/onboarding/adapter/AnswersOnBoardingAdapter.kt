/*
 * Shows one onboarding question's answer buttons, one row per scaleText entry. setData must run
 * before the list is laid out, because it sets the lateinit screen model that getItemCount and
 * every bind read. A tap goes from the row holder through a per-row wrapper, which records the
 * selected position, and then on to the outer listener.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.ScreenModel

class AnswersOnBoardingAdapter(private val listener: AnswerListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var screenModel: ScreenModel
    private var indexSelectButton = -1
    private var isAnswered = true

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AnswersOnBoardingButtonHolder.create(viewGroup)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (viewHolder as AnswersOnBoardingButtonHolder).bind(
            screenModel,
            position,
            position == indexSelectButton,
            isAnswered,
            object : AnswerListener {
                override fun onValued(data: ScreenModel, value: Int, isSelected: Boolean) {
                    // Kept so that a later rebind, such as the one after setData's
                    // notifyDataSetChanged, draws this row selected.
                    indexSelectButton = if (isSelected) position else -1
                    listener.onValued(data, value, isSelected)
                }
            }

        )
    }

    override fun getItemCount() = screenModel.scaleText.size

    fun setData(
        data: ScreenModel,
        peek: Pair<ScreenModel, Int>? = null,
        isAnswerNull: Boolean
    ) {
        screenModel = data
        var selectedIndex = -1
        // An earlier answer is restored only for the same screen sequence. With scaleValues [1, 3,
        // 5] and a peek value of 5, the index is 2. A value that is not found gives -1, so no row
        // is selected.
        peek?.takeIf { data.sequence == it.first.sequence }?.let {
            selectedIndex = it.first.scaleValues.indexOfFirst { i -> i == peek.second }
        }
        indexSelectButton = selectedIndex
        notifyDataSetChanged()
        isAnswered = !isAnswerNull
    }

    interface AnswerListener {
        fun onValued(data: ScreenModel, scaleValue: Int, isSelected: Boolean)
    }
}
