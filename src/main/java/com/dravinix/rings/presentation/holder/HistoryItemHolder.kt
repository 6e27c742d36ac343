/*
 * Binds one history entry, a RecommendationItemModel, to a RecyclerView row built from
 * ItemHistoryBinding. The entry's contentType string is matched against ItemType labels to choose
 * the row's icon and type label, and breathe entries also map their title through BreatheType. The
 * sync source and favorite views are hidden, the subtitle appears only when it is non-blank, and a
 * single click hands the entry to the adapter's listener.
 */
package com.dravinix.rings.presentation.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.enum_.BreatheType
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.resources.R as ResourcesR
import com.dravinix.rings.R
import com.dravinix.rings.databinding.ItemHistoryBinding
import com.dravinix.rings.presentation.adapter.HistoryItemRecommendationAdapter

class HistoryItemHolder(private val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
  companion object {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    fun create(parent: ViewGroup): HistoryItemHolder {
      val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return HistoryItemHolder(binding)
    }
  }

  fun bind(data: RecommendationItemModel, listener: HistoryItemRecommendationAdapter.HistoryItemRecommendationAdapterListener) {
    binding.run {
      val context = binding.root.context
      thumbnailImageView.load(data.thumbnail)
      // A breathe item's title is its kind's key (BreatheType), shown as that kind's title.
      titleTextView.text = if (data.contentType == ItemType.BREATHE.label) context.getString(BreatheType.getBreatheType(data.title).title) else data.title
      dateDurationTextView.text = data.displayDuration
      typeTextView.text = context.getString(getSearchItemLabel(data.contentType))
      iconImageView.load(getSearchItemIcon(data.contentType))
      // Hidden on each bind, since one holder is reused for many entries.
      syncSourceImageView.hide()
      syncSourceTextView.hide()
      favoriteImageView.hide()

      // Both branches set visibility, so a reused holder does not keep a previous entry's
      // subtitle; null, empty and whitespace-only subtitles all hide it.
      if (!data.subtitle.isNullOrBlank()) {
        subtitleTextView.show()
        subtitleTextView.text = data.subtitle
      } else {
        subtitleTextView.hide()
      }

      root.onSingleClick {
        listener.onClickFeelingRecommendation(data)
      }
    }
  }

  /**
   * Maps a contentType string to a drawable id; CLASS and PAST_CLASS share one icon and any other
   * string gives 0, e.g. "space" gives the camcorder icon.
   */
  fun getSearchItemIcon(type: String): Int {
    return when (type) {
      ItemType.CIRCLE.label -> R.drawable.shared_ic_pound
      ItemType.AUDIO.label -> R.drawable.shared_ic_guided_audio
      ItemType.ASSESSMENT.label -> R.drawable.shared_ic_edit
      ItemType.PROVIDER.label -> R.drawable.shared_ic_flower
      ItemType.CLASS.label, ItemType.PAST_CLASS.label -> R.drawable.ic_play_intro_vid
      ItemType.SPACE.label -> R.drawable.shared_ic_camcorder
      ItemType.BREATHE.label -> R.drawable.ic_breathe
      else -> 0
    }
  }

  /**
   * Matches like getSearchItemIcon but yields a string resource id; "class" and "past_class" both
   * give the class label, and unmatched strings give 0.
   */
  fun getSearchItemLabel(type: String): Int {
    return when (type) {
      ItemType.CIRCLE.label -> ResourcesR.string.search_circle
      ItemType.AUDIO.label -> ResourcesR.string.home_mood_recomContent_audio
      ItemType.ASSESSMENT.label -> ResourcesR.string.home_mood_recomContent_assess
      ItemType.PROVIDER.label -> ResourcesR.string.search_CareTeamProvider
      ItemType.CLASS.label, ItemType.PAST_CLASS.label -> ResourcesR.string.home_mood_recomContent_class
      ItemType.SPACE.label -> ResourcesR.string.search_space
      ItemType.BREATHE.label -> ResourcesR.string.home_breathe
      else -> 0
    }
  }

  /**
   * Labels must equal contentType strings exactly; when matching is case-sensitive, so "Audio"
   * matches nothing.
   */
  enum class ItemType(val label: String) {
    ASSESSMENT(label = "assessment"),
    AUDIO(label = "audio"),
    CIRCLE(label = "circle"),
    CLASS(label = "class"),
    PAST_CLASS(label = "past_class"),
    PROVIDER(label = "provider"),
    SPACE(label = "space"),
    BREATHE(label = "breathe"),
  }
}
