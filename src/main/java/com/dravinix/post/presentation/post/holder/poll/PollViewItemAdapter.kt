/*
 * Backs an editable poll's option list and binds each option as a PollViewItemHolder row. The
 * constructor's ArrayList is kept by reference, so add, delete, updatePollItem, setData and
 * resetData change the caller's list too. getPollData hands back that same list. Each bind passes
 * the row's option together with values shared by every row: total votes, the results flag, the
 * option count and whether any option is selected.
 */
package com.dravinix.post.presentation.post.holder.poll

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.circles.poll.PollOption
import com.dravinix.navigation.common.PostPollActionListener

class PollViewItemAdapter(
    private val pollListener: PostPollActionListener? = null,
    private val post: CirclePostModel,
    private val data: ArrayList<PollOption>,
    private val totalVotes: Int,
    private val showResults: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var viewHolder: RecyclerView.ViewHolder? = null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
            return PollViewItemHolder.create(viewGroup)
    }


    /**
     * A null isSelected counts as not selected, so this is true only when some option is
     * explicitly true.
     */
    private fun hasJoinedPoll(data: List<PollOption>): Boolean {
        return data.any { it.isSelected == true }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // This is recomputed over the whole list on every bind, so every row gets the same answer.
        val hasJoined = hasJoinedPoll(data)
        (viewHolder as PollViewItemHolder).bind(
            position, post, data[position], totalVotes, pollListener, showResults, data.size, hasJoined
        )
    }

    /**
     * The rows after the removed one are rebound so their stored position matches the new list;
     * with 4 options, deleting index 1 rebinds from index 1.
     */
    fun delete(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, this.data.size)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun add() {
        // A blank option makes isPollValid return false until updatePollItem gives it text.
        data.add(PollOption(option = ""))
        notifyItemInserted(data.lastIndex)
    }

    fun setData(data: ArrayList<PollOption>) {
        // The incoming items are copied into the existing list, so the list the adapter was built
        // with keeps being the one that is shown.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun resetData() {
        this.data.clear()
        notifyDataSetChanged()
    }

    fun isPollValid(): Boolean {
        // This is true for an empty list, since all() holds vacuously when there are no items.
        return data.all { it.option.isNotEmpty() }
    }

    fun getPollData(): List<PollOption> {
        return data
    }

    fun updatePollItem(position: Int, content: String) {
        // Only the option text is carried over; other PollOption fields take their defaults. No
        // notify call is made, so the row is not rebound.
        data[position] = PollOption(option = content)
    }
}
