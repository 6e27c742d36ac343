/*
 * Shows the answer controls for one ScreenModel question. The holder type comes only from
 * screenModel.answerType, so every row on a screen uses the same kind of holder. A button question
 * gets one row per scaleText entry and keeps at most one button highlighted. Every other answer
 * type gets a single row. setData must run before the RecyclerView asks for the count or view
 * types, because screenModel is lateinit.
 */
package com.dravinix.quiz.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.AnswerType
import com.dravinix.domain.models.ScreenModel
import com.dravinix.quiz.presentation.holders.AnswersButtonHolder
import com.dravinix.quiz.presentation.holders.AnswersImageHolder
import com.dravinix.quiz.presentation.holders.AnswersSliderHolder
import com.dravinix.quiz.presentation.holders.AnswersTextFieldHolder

class AnswersAdapter(private val listener: AnswerListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this before the first setData throws UninitializedPropertyAccessException, so the
     * adapter must not be attached to a visible list before data is set.
     */
    private lateinit var screenModel: ScreenModel
    /**
     * Holds the position of the selected button, or -1 for none; it only matters for BUTTONS
     * screens.
     */
    private var indexSelectButton = -1
    
    /**
     * The position is ignored, so the type depends only on the screen; for example, a BUTTONS
     * screen with 4 scale entries gives 4 rows of type BUTTONS.ordinal.
     */
    override fun getItemViewType(position: Int): Int = when (AnswerType.fromOf(screenModel.answerType)) {
        AnswerType.BUTTONS -> AnswerType.BUTTONS.ordinal
        AnswerType.IMAGE -> AnswerType.IMAGE.ordinal
        AnswerType.NORMAL_SLIDER -> AnswerType.NORMAL_SLIDER.ordinal
        AnswerType.TEXT -> AnswerType.TEXT.ordinal
    }
    
    /**
     * The else branch takes TEXT and any other viewType value, creating a text field holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == AnswerType.BUTTONS.ordinal -> AnswersButtonHolder.create(viewGroup)
        viewType == AnswerType.IMAGE.ordinal -> AnswersImageHolder.create(viewGroup)
        viewType == AnswerType.NORMAL_SLIDER.ordinal -> AnswersSliderHolder.create(viewGroup)
        else -> AnswersTextFieldHolder.create(viewGroup)
    }
    
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is AnswersButtonHolder -> viewHolder.bind(
                screenModel,
                position,
                (position == indexSelectButton),
                object : AnswerListener {
                    // Captures the position from bind time; the full refresh rebinds every row,
                    // which clears the old highlight and draws the new one before the outer
                    // listener hears of the choice.
                    override fun onValued(data: Any, value: Any) {
                        indexSelectButton = position
                        notifyDataSetChanged()
                        listener.onValued(data, value)
                    }
                }
            )
            is AnswersImageHolder -> viewHolder.bind(screenModel, listener)
            is AnswersSliderHolder -> viewHolder.bind(screenModel, listener)
            is AnswersTextFieldHolder -> viewHolder.bind(screenModel, listener)
            else -> {}
        }
    }
    
    /**
     * Only BUTTONS depends on scaleText; an empty scaleText gives zero rows, and every other type
     * always shows exactly one control.
     */
    override fun getItemCount(): Int = when (AnswerType.fromOf(screenModel.answerType)) {
        AnswerType.BUTTONS -> screenModel.scaleText.size
        else -> 1
    }
    
    /**
     * Resetting the selection stops a highlight from the previous question's button index carrying
     * over to the new screen.
     */
    fun setData(data: ScreenModel) {
        screenModel = data
        indexSelectButton = -1
        notifyDataSetChanged()
    }
    
    interface AnswerListener {
        fun onValued(data: Any, value: Any)
    }
}
