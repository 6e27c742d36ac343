/*
 * Renders one recommended item inside the mood section and forwards taps on it. bind fills in the
 * thumbnail, title, duration, type label and type icon, choosing the label and icon by the item's
 * contentType through ItemType labels, and shows the subtitle only when it is present.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.home.R
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.databinding.ItemMoodSetBinding
import com.dravinix.home.enum_.BreatheType
import com.dravinix.resources.R as ResourcesR

class DynamicHomeItemMoodSetHolder(private val binding: ItemMoodSetBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * model is not read here; it is only handed back to the listener together with the tapped
     * item.
     */
    fun bind(model: DynamicHomeItemModel?,
             data: RecommendationItemModel,
             listener: FeelRecommendationAdapter.FeelRecommendationAdapterListener) = with(binding){
        val context = root.context

        thumbnailImageView.load(data.thumbnail)
        // A breathe item's title is its kind's key (BreatheType), shown as that kind's title.
        titleTextView.text = if (data.contentType == ItemType.BREATHE.label) context.getString(BreatheType.getBreatheType(data.title).title) else data.title
        dateDurationTextView.text = data.displayDuration
        // The type label and the icon both follow contentType, so the two always describe the same
        // kind.
        typeTextView.text = context.getString(getSearchItemLabel(data.contentType))
        iconImageView.load(getSearchItemIcon(data.contentType))

        // A null, empty or whitespace-only subtitle hides the view, so a recycled holder never
        // shows the previous item's subtitle.
        if (!data.subtitle.isNullOrBlank()) {
            subtitleTextView.show()
            subtitleTextView.text = data.subtitle
        } else subtitleTextView.hide()

        // Each tap reports both the section model and this item.
        root.onSingleClick { listener.onClickFeelingRecommendation(model, data) }
    }

    /**
     * Maps a content type string to a drawable id; class and past_class share one icon, and any
     * other value yields 0.
     */
    fun getSearchItemIcon(type: String): Int = when (type) {
        ItemType.ASSESSMENT.label -> R.drawable.shared_ic_edit
        ItemType.AUDIO.label -> R.drawable.shared_ic_guided_audio
        ItemType.CIRCLE.label -> R.drawable.shared_ic_pound
        ItemType.CLASS.label, ItemType.PAST_CLASS.label -> R.drawable.ic_play_intro_vid
        ItemType.PROVIDER.label -> R.drawable.shared_ic_flower
        ItemType.SPACE.label -> R.drawable.shared_ic_camcorder
        ItemType.BREATHE.label -> R.drawable.ic_breathe

        else -> 0
    }

    /**
     * Covers the same cases as getSearchItemIcon but yields string resource ids; class and
     * past_class share one label, and unknown types yield 0.
     */
    fun getSearchItemLabel(type: String): Int = when (type) {
        ItemType.ASSESSMENT.label -> ResourcesR.string.home_mood_recomContent_assess
        ItemType.AUDIO.label -> ResourcesR.string.home_mood_recomContent_audio
        ItemType.CIRCLE.label -> ResourcesR.string.search_circle
        ItemType.CLASS.label, ItemType.PAST_CLASS.label -> ResourcesR.string.home_mood_recomContent_class
        ItemType.PROVIDER.label -> ResourcesR.string.search_CareTeamProvider
        ItemType.SPACE.label -> ResourcesR.string.search_space
        ItemType.BREATHE.label -> ResourcesR.string.home_breathe
        else -> 0
    }


    companion object {
        fun create(parent: ViewGroup): DynamicHomeItemMoodSetHolder {
            val binding = ItemMoodSetBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return DynamicHomeItemMoodSetHolder(binding)
        }
    }

    /**
     * label is the raw contentType string that the mappers compare against; for example, a
     * contentType of "past_class" matches PAST_CLASS.
     */
    enum class ItemType(val label: String) {
        ASSESSMENT("assessment"),
        AUDIO("audio"),
        CIRCLE("circle"),
        CLASS("class"),
        PAST_CLASS("past_class"),
        PROVIDER("provider"),
        SPACE("space"),
        BREATHE("breathe")
    }
}
