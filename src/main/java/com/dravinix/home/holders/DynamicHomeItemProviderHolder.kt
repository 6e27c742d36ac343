/*
 * Binds one recommended-care card in one of two layouts chosen by the item's content type.
 * NO_PROVIDER shows title and subtitle with no avatar and a find action. WITH_PROVIDER shows the
 * avatar, subtitle as the title and name as the description, with a schedule action. Text margins
 * are captured from the inflated layout at construction and written back whenever the avatar
 * layout isn't used, because recycled holders would otherwise keep the 8 dp margins set for a
 * provider with an avatar. A session-count label is shown or hidden from availableSessions in the
 * same bind.
 */
package com.dravinix.home.holders

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.HomeItemType
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.databinding.HomeItemProviderBinding
import com.dravinix.resources.R
import androidx.recyclerview.widget.RecyclerView

class DynamicHomeItemProviderHolder(private val binding: HomeItemProviderBinding) : RecyclerView.ViewHolder(binding.root) {

    private var dynamicItem: DynamicHomeItemModel? = null

    private var dynamicListener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener? = null

    /**
     * Read once at construction, before any bind can change them. restoreTextMargins uses these
     * three values to undo the avatar margins.
     */
    private val defaultTitleLeftMargin = (binding.titleTextView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
    private val defaultTitleTopMargin = (binding.titleTextView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    private val defaultDescriptionLeftMargin = (binding.descriptionTextView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin

    companion object {
        /**
         * Token in the session strings that is replaced by the session count.
         */
        private const val KEY_NUMBER = "<number>"

        fun create(parent: ViewGroup): DynamicHomeItemProviderHolder {
            val binding = HomeItemProviderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DynamicHomeItemProviderHolder(binding)
        }
    }

    /**
     * isSessionBased only selects which of two string families labels the session count.
     */
    fun bind(isSessionBased: Boolean = false, itemModel: DynamicHomeItemModel, listener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener) {
        this.dynamicListener = listener
        this.dynamicItem = itemModel

        // The image is loaded only when a thumbnail is present.
        itemModel.contentData?.thumbnail?.let {
            binding.recommendedImageView.load(it)
        }
        if (itemModel.getContentType() == HomeItemType.NO_PROVIDER) {

            binding.avatarImageView.hide()
            // Restored here because this holder may last have shown a WITH_PROVIDER card with
            // changed margins.
            restoreTextMargins()

            binding.titleTextView.text = itemModel.contentData?.title
            binding.descriptionTextView.text = itemModel.contentData?.subtitle
        } else if (itemModel.getContentType() == HomeItemType.WITH_PROVIDER) {
            binding.avatarImageView.show()
            binding.titleTextView.text = itemModel.contentData?.subtitle
            binding.descriptionTextView.text = itemModel.contentData?.name

            itemModel.contentData?.let { data ->
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    binding.root.context.resources.displayMetrics,). toInt()
                // The title and description margins are set only when the avatar value is
                // non-empty; otherwise the layout margins are restored.
                if (data.avatar?.isNotEmpty() == true) {
                    // Provide margin
                    var layoutParams = binding.titleTextView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = margin
                    layoutParams.topMargin = margin
                    binding.titleTextView.layoutParams = layoutParams
                    binding.titleTextView.requestLayout()

                    layoutParams = binding.descriptionTextView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = margin
                    binding.descriptionTextView.layoutParams = layoutParams
                    binding.descriptionTextView.requestLayout()
                } else {
                    restoreTextMargins()
                }
            }
        }

        // Three ranges: above 0 up to and including 1 uses the singular strings, above 1 uses the
        // plural strings, and null or 0 and below hides the container. For example, 0.5 and 1 both
        // take the first branch, and 3 takes the second.
        if (itemModel.contentData?.availableSessions != null && itemModel.contentData?.availableSessions!! > 0.0
            && itemModel.contentData?.availableSessions!! <= 1.0) {

            binding.sessionContainer.show()

            val resId = if (isSessionBased) R.string.home_eap_numSessions_one else R.string.home_eap_sessions_one

            // The count's toString output replaces KEY_NUMBER in the chosen string.
            binding.itemTypeTextView.text = binding.root.context.getString(resId).replace(KEY_NUMBER, itemModel.contentData?.availableSessions.toString())
        } else if (itemModel.contentData?.availableSessions != null && itemModel.contentData?.availableSessions!! > 1.0) {

            binding.sessionContainer.show()
            val resId = if (isSessionBased) R.string.home_eap_numSessions else R.string.home_eap_sessions

            binding.itemTypeTextView.text = binding.root.context.getString(resId).replace(KEY_NUMBER, itemModel.contentData?.availableSessions.toString())
        } else {
            binding.sessionContainer.hide()
        }

        // The boolean passed to the listener is true for the action button and false for a tap on
        // the whole card. Types other than these two get no click handlers set in this bind.
        if (itemModel.getContentType() == HomeItemType.NO_PROVIDER) {

            binding.actionButton.text  = binding.actionButton.resources.getString(com.dravinix.home.R.string.button_find)
            binding.actionButton.onSingleClick {
                listener.onFindCareTeam(itemModel, true)
            }

            binding.recommendedItem.onSingleClick {
                listener.onFindCareTeam(itemModel, false)
            }

        }else if (itemModel.getContentType() == HomeItemType.WITH_PROVIDER) {

            binding.actionButton.text  = binding.actionButton.resources.getString(com.dravinix.home.R.string.eap_schedule)
            binding.actionButton.onSingleClick {
                listener.onBookTherapist(itemModel, true)
            }

            binding.recommendedItem.onSingleClick {
                listener.onBookTherapist(itemModel, false)
            }
        }
    }

    /**
     * Writes back the margins captured at construction. Only the description's left margin is
     * restored, since only that one is changed for the description.
     */
    private fun restoreTextMargins() {
        val titleParams = binding.titleTextView.layoutParams as ViewGroup.MarginLayoutParams
        titleParams.leftMargin = defaultTitleLeftMargin
        titleParams.topMargin = defaultTitleTopMargin
        binding.titleTextView.layoutParams = titleParams
        val descriptionParams = binding.descriptionTextView.layoutParams as ViewGroup.MarginLayoutParams
        descriptionParams.leftMargin = defaultDescriptionLeftMargin
        binding.descriptionTextView.layoutParams = descriptionParams
    }
}
