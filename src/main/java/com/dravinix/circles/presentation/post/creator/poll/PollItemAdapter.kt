/*
 * Keeps the editable list of poll options behind a RecyclerView and binds each one to a
 * PollItemHolder row. Each bind passes the row's position, its option, the listener and the
 * current list size. add and delete change the list and notify the exact rows, while setData
 * replaces the whole list. isPollValid and getPollData read the same list, and updatePollItem
 * overwrites entries in it.
 */
package com.dravinix.circles.presentation.post.creator.poll

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.circles.poll.PollOption

class PollItemAdapter(private val pollListener: PollActionListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data: ArrayList<PollOption> = ArrayList()
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PollItemHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PollItemHolder instances.
        viewHolder as PollItemHolder
        // The size goes to the holder so that it can hide the remove button once only two options
        // remain.
        viewHolder.bind(position, data[position], pollListener, data.size)
    }

    fun delete(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row, so each shifted row gets its new position for its listeners and hint,
        // and every row gets the new size for the remove button.
        notifyItemRangeChanged(0, data.size)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun add() {
        data.add(PollOption(option = ""))
        // The new row is empty, so it shows the numbered hint, and isPollValid returns false until
        // it is filled.
        notifyItemInserted(data.lastIndex)
    }

    fun setData(data: ArrayList<PollOption>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun isPollValid(): Boolean {
        // This returns false as soon as any option is empty; an empty list counts as valid.
        data.forEach {
            if (it.option.isEmpty()) {
                return false
            }
        }
        return true
    }

    fun getPollData(): List<PollOption> {
        // This is the backing list itself, so later add, delete or update calls show through it.
        return data
    }

    fun updatePollItem(position: Int, content: String) {
        // This replaces the entry without notifying, so the row is not rebound while its text
        // changes.
        data[position] = PollOption(option = content)
    }

    interface PollActionListener {
        fun onPollUpdated()
        fun onPollRemove(position: Int)
        fun onPollItemUpdated(position: Int, content: String)
    }
}
