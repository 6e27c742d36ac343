/*
 * Shows a list of users and filters it by name for tagging. The first submitList call that carries
 * items is saved in originalList as the full list. Filtering always searches that saved list, and
 * publishResults displays the matches through submitList again. Later lists never replace the
 * saved list, because it is no longer empty.
 */
package com.dravinix.circles.presentation.post_detail.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dravinix.circles.presentation.post_detail.holder.SearchUserHolder
import com.dravinix.domain.models.SearchUserModel

class SearchUserAdapter(private val listener: SearchUserListener) :
    ListAdapter<SearchUserModel, SearchUserHolder>(DiffCallback()),
    Filterable {
    /**
     * The unfiltered list that every search runs against.
     */
    private val originalList = mutableListOf<SearchUserModel>()

    /**
     * Rows count as the same user when userId matches, and need redrawing when the models are not
     * equal.
     */
    private class DiffCallback : DiffUtil.ItemCallback<SearchUserModel>() {
        override fun areItemsTheSame(
            oldItem: SearchUserModel,
            newItem: SearchUserModel
        ): Boolean = oldItem.userId == newItem.userId

        override fun areContentsTheSame(
            oldItem: SearchUserModel,
            newItem: SearchUserModel
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchUserHolder = SearchUserHolder.create(parent)

    override fun onBindViewHolder(
        holder: SearchUserHolder,
        position: Int
    ) {
        holder.bind(getItem(position), listener)
    }

    /**
     * A null list adds nothing. Once originalList has items, filtered lists passed in here leave
     * it unchanged.
     */
    override fun submitList(list: List<SearchUserModel>?) {
        super.submitList(list)
        if (originalList.isEmpty()) originalList.addAll(list ?: mutableListOf())
    }

    override fun getFilter(): UserTagFilter = UserTagFilter()

    inner class UserTagFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes "", which every name contains, so the whole saved list is
            // returned. Matching is a case-insensitive substring check.
            val searchText = constraint?.toString().orEmpty().lowercase()
            return FilterResults().apply {
                values = originalList.filter {
                    it.name.lowercase().contains(searchText)
                }
                count = (values as List<SearchUserModel>).size
            }
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            results?.let {
                // Keeps only SearchUserModel elements before submitting them.
                submitList((it.values as List<*>).filterIsInstance<SearchUserModel>())
            }
        }
    }

    interface SearchUserListener {
        fun onClickedUserTag(searchUserModel: SearchUserModel)
    }
}
