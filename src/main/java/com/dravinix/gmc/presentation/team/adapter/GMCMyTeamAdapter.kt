/*
 * Builds the team screen as an ordered list of section types, all bound from one TeamDetailsModel.
 * Callers append sections one at a time with setData. Each Type's ordinal serves as the
 * RecyclerView view type, which onCreateViewHolder maps back to a holder. onBindViewHolder then
 * picks the bind call by the holder's class. The listener and divider pass straight through to the
 * holders, and the steps count reaches only the summary holder.
 */
package com.dravinix.gmc.presentation.team.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.presentation.team.holder.GMCMyTeamAnnouncementHolder
import com.dravinix.gmc.presentation.team.holder.GMCMyTeamCheckinHolder
import com.dravinix.gmc.presentation.team.holder.GMCMyTeamDailyHolder
import com.dravinix.gmc.presentation.team.holder.GMCMyTeamFriendsHolder
import com.dravinix.gmc.presentation.team.holder.GMCMyTeamQuestionHolder
import com.dravinix.gmc.presentation.team.holder.GMCMyTeamSummaryHolder
import com.dravinix.gmc.presentation.team.holder.GMCMyTeamTotalPointsHolder

class GMCMyTeamAdapter(
    private val teamDetailsModel: TeamDetailsModel,
    private val listener: TeamListener,
    private val divider: DividerItemDecoration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This changes only when a SUMMARY section is added; otherwise it stays 0.
     */
    private var stepsTaken: Int = 0
    /**
     * This holds the sections in display order, and setData never checks for duplicates, so a type
     * can appear twice.
     */
    private val data: MutableList<Type> = mutableListOf()

    /**
     * Reordering these constants changes the view type numbers, and any unmatched view type,
     * HAVE_QUESTIONS included, falls through to the question holder.
     */
    enum class Type {
        ANNOUNCEMENT,
        SUMMARY,
        TOTAL_POINTS,
        DAILY,
        CHECK_IN,
        FRIENDS,
        HAVE_QUESTIONS
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].ordinal
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.ANNOUNCEMENT.ordinal -> GMCMyTeamAnnouncementHolder.create(viewGroup)
            Type.SUMMARY.ordinal -> GMCMyTeamSummaryHolder.create(viewGroup)
            Type.TOTAL_POINTS.ordinal -> GMCMyTeamTotalPointsHolder.create(viewGroup)
            Type.DAILY.ordinal -> GMCMyTeamDailyHolder.create(viewGroup)
            Type.CHECK_IN.ordinal -> GMCMyTeamCheckinHolder.create(viewGroup)
            Type.FRIENDS.ordinal -> GMCMyTeamFriendsHolder.create(viewGroup)
            else -> GMCMyTeamQuestionHolder.create(viewGroup)
        }
    }

    /**
     * Every holder gets the same model and its own position; only the summary holder gets
     * stepsTaken, and only the total points holder gets the divider.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is GMCMyTeamAnnouncementHolder -> {
                viewHolder.bind(teamDetailsModel, position, listener)
            }
            is GMCMyTeamSummaryHolder -> viewHolder.bind(
                teamDetailsModel, stepsTaken, position, listener
            )
            is GMCMyTeamTotalPointsHolder -> viewHolder.bind(
                teamDetailsModel, position, listener, divider
            )
            is GMCMyTeamDailyHolder -> viewHolder.bind(teamDetailsModel, position)
            is GMCMyTeamCheckinHolder -> viewHolder.bind(teamDetailsModel, position)
            is GMCMyTeamFriendsHolder -> viewHolder.bind(teamDetailsModel, position)
            is GMCMyTeamQuestionHolder -> viewHolder.bind(teamDetailsModel, position)
        }
    }

    /**
     * This appends one section and redraws the whole list. For example, setData(SUMMARY, 500) adds
     * a summary row and stores 500, while setData(DAILY, 500) ignores the 500.
     */
    fun setData(data: Type, stepsTaken: Int = 0) {
        this.data.add(data)
        if (data == Type.SUMMARY) {
            this.stepsTaken = stepsTaken
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    /**
     * These are the callbacks the holders can fire; the two info callbacks receive the team
     * details model.
     */
    interface TeamListener {
        fun onClickAnnouncement()
        fun onClickPractise()

        fun onClickConnect()
        fun onClickedSummaryInfo(teamDetailsModel: TeamDetailsModel)

        fun onClickedTotalPointInfo(teamDetailsModel: TeamDetailsModel)

    }
}
