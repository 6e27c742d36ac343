/*
 * Binds a provider search result into a RecyclerView row that has a follow control. create
 * inflates the layout and stores two callbacks: one for tapping the row, and one shared by the
 * follow and following buttons. bind shows exactly one of those buttons based on isFollowing.
 * Either button passes the same model, so the only sign of which was pressed is the model's
 * isFollowing value.
 */
package com.dravinix.search.presentation.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.search.databinding.ItemSearchResultProviderBinding
import com.dravinix.search.presentation.SearchActivity

// Search Result UI managing Provider Type
class SearchResultProviderHolder(
    private val binding: ItemSearchResultProviderBinding,
    private val onClick: (SearchResultModel) -> Unit,
    private val onFollowClick: (SearchResultModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * All listeners are reassigned on each bind and capture the current data, so recycled rows
     * report the item now displayed.
     */
    fun bind(data: SearchResultModel) {
        val context = binding.root.context
        // Image
        binding.thumbnailImageView.load(data.itemThumbnail)

        // Info
        binding.titleTextView.text = data.itemTitle
        binding.typeTextView.text = context.getString(SearchActivity.getSearchItemLabel(data.itemType))

        // isFollowing or not
        if (data.isFollowing) {
            binding.followButton.hide()
            binding.followingButton.show()
        } else {
            binding.followingButton.hide()
            binding.followButton.show()
        }


        // Directing
        binding.root.onSingleClick { onClick(data) }

        // Directing with following
        binding.followingButton.onSingleClick { onFollowClick(data) }

        // Directing with follow
        binding.followButton.onSingleClick { onFollowClick(data) }

    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClick: (SearchResultModel) -> Unit,
            onFollowClick: (SearchResultModel) -> Unit
        ): SearchResultProviderHolder {
            // attachToRoot is false because RecyclerView attaches the inflated view itself.
            val binding = ItemSearchResultProviderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SearchResultProviderHolder(binding, onClick, onFollowClick)
        }
    }
}
