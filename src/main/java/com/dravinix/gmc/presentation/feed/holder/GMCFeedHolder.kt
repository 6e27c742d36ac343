/*
 * Inflates and fills one feed row: create inflates the layout without attaching it to the parent,
 * and bind writes the item's title, subtitle, time and avatar and wires the row's click.
 */
package com.dravinix.gmc.presentation.feed.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.gmc.FeedItemModel
import com.dravinix.gmc.databinding.GmcItemFeedBinding
import com.dravinix.gmc.presentation.feed.adapter.GMCFeedAdapter
import androidx.core.text.HtmlCompat

class GMCFeedHolder(private val binding: GmcItemFeedBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): GMCFeedHolder {
            val inflater = LayoutInflater.from(parent.context)
            return GMCFeedHolder(GmcItemFeedBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Called again on recycled rows, so each call resets the click handler to the current item and
     * overwrites every shown field.
     */
    fun bind(data: FeedItemModel, listener: GMCFeedAdapter.FeedItemListener? = null): Unit = with(binding) {
        container.setOnClickListener {
            listener?.onClicked(data)
        }
        title.text = HtmlCompat.fromHtml(data.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        subTitle.text = data.subtitle.orEmpty()
        // A null or empty subtitle hides the view with GONE, so it takes no space.
        subTitle.visibility = if (data.subtitle.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE

        time.text = DravinixDateUtils.convertTimeAgoAndHHmm(data.date.orEmpty())
        avatar.loadAvatarWithDefaultName(data.userDetails?.shortName.orEmpty(), data.userDetails?.profilePicUrl.orEmpty())
    }

}
