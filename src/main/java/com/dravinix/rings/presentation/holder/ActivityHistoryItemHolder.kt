/*
 * Renders one row of a recent-activity history list inside a RecyclerView and forwards row and
 * favourite taps to an adapter listener. bind fills every view from a RecentActivityDataModel,
 * choosing the thumbnail, type label, icon and source views by matching activityType against
 * ItemType labels. The nested enums map type, breathing-pattern and sync-source strings to
 * drawable and string resources, falling back to a default entry for any unmatched key. Holders
 * are recycled, so each bind call must set the visibility of every view a previous row may have
 * changed.
 */
package com.dravinix.rings.presentation.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.loadWithSize
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.rings.RecentActivityDataModel
import com.dravinix.rings.R
import com.dravinix.rings.databinding.ItemHistoryBinding
import com.dravinix.rings.presentation.adapter.ActivityHistoryRecommendationAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import com.dravinix.resources.R as ResourcesR

class ActivityHistoryItemHolder(
    private val binding: ItemHistoryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Favourite state of the currently bound row, reset on each bind of an AUDIO or MEDIA row and
     * flipped locally by the heart click so repeated taps alternate without a rebind.
     */
    private var isFavourite = false

    fun bind(
        data: RecentActivityDataModel,
        listener: ActivityHistoryRecommendationAdapter.ActivityHistoryItemRecommendationAdapterListener,
        showTimePerActivity: Boolean? = false
    ) {
        with(binding) {
            val context = root.context

            // A null flag counts as false, so the time shows only when the caller passes true and
            // a timestamp exists; the UTC value is converted to local time and formatted with
            // TIME_FORMAT.
            if (showTimePerActivity == true && !data.activityDateTime.isNullOrEmpty()) {
                data.activityDateTime?.let {
                    val activityDate =
                        DravinixDateUtils.convertUTCtoLocalDate(it)
                    val timeStamp =
                        SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(activityDate)

                    timeTextView.show()
                    timeTextView.text = timeStamp
                }
            } else {
                timeTextView.hide()
            }


            // Thumbnails are requested as a 70dp square; precedence is an explicit thumbnail URL,
            // then a breathing-pattern drawable, then a per-type background.
            val thumbnailDimension = 70.dpToPx().toInt()
            if (data.activityThumbnail != null) {
                thumbnailImageView.loadWithSize(data.activityThumbnail, thumbnailDimension, thumbnailDimension)
            } else if (data.isBreathWork == true) {
                // An empty or null subtype skips the lookup and uses the EQUAL pattern drawable,
                // which is also what getDrawable returns for unknown names.
                if (!data.activitySubType.isNullOrEmpty()) {
                    thumbnailImageView.load(BreatheHistory.getDrawable(data.activitySubType ?: ""))
                } else {
                    thumbnailImageView.load(BreatheHistory.HISTORY_TYPE_EQUAL.drawable)
                }
            } else {
                val reSearchBackground = getSearchBackgroundImage(data.activityType ?: "")
                if (reSearchBackground != 0) {
                    thumbnailImageView.load(reSearchBackground)
                }
            }

            // Title falls back to activityName, and line2, when present, replaces the computed
            // "<duration> <mins>" text, e.g. duration 15 gives "15 " followed by the localized
            // mins string.
            titleTextView.text = data.title ?: data.activityName
            val minsStr = root.context.getString(
                ResourcesR.string.global_mins_capital
            )
            val duration = "${data.duration} $minsStr"
            dateDurationTextView.text = data.line2 ?: duration
            getSearchItemLabel(data.activityType ?: "").let {
                if (it != 0) typeTextView.text = context.getString(it)
            }

            // Types with no entry in getSearchItemIcon yield 0, which hides both the icon and its
            // tinted frame.
            val iconRes = getSearchItemIcon(data.activityType ?: "")
            if (iconRes != 0) {
                tintIconFrameContainer.show()
                iconImageView.show()
                iconImageView.load(iconRes)
            } else {
                tintIconFrameContainer.hide()
                iconImageView.hide()
            }

            // Recreational rows drop the icon, favourite and type label, move line2 into the
            // subtitle and show the sync source; with a null source the source icon is hidden but
            // the label still resolves through the "" lookup to the SOURCE_FITBIT default.
            if (data.activityType.isRecreationalActivity()) {
                iconImageView.hide()
                tintIconFrameContainer.hide()
                favoriteImageView.hide()
                subtitleTextView.text = data.line2
                dateDurationTextView.text = ""
                if (data.source != null) {
                    syncSourceImageView.load(HistorySourceType.getDrawable(data.source ?: ""))
                    syncSourceImageView.show()
                } else {
                    syncSourceImageView.hide()
                }
                syncSourceTextView.show()
                syncSourceTextView.text =
                    syncSourceTextView.context.getString(HistorySourceType.getSource(data.source ?: ""))
                dotTextView.hide()
                typeTextView.hide()
            } else {
                tintIconFrameContainer.show()
                favoriteImageView.show()
                subtitleTextView.text = ""

                syncSourceImageView.hide()
                syncSourceTextView.hide()
                dotTextView.show()
                typeTextView.show()
            }

            // Only AUDIO and MEDIA rows keep the heart; for other non-recreational types the
            // show() above is undone in the else branch below.
            if (data.activityType == ItemType.AUDIO.label || data.activityType == ItemType.MEDIA.label) {
                favoriteImageView.show()
                favoriteImageView.setImageResource(
                    if (data.isFavourited == true) {
                        isFavourite = true
                        R.drawable.ic_favorite_enabled
                    } else {
                        isFavourite = false
                        R.drawable.ic_favorite_disabled
                    }
                )
                // The icon and isFavourite change immediately after notifying the listener with
                // the mediaId and the new state, without waiting for any result.
                favoriteImageView.onSingleClick {
                    if (!isFavourite) {
                        listener.onFavouriteMedia(data.mediaId, true)
                        favoriteImageView.setImageResource(R.drawable.ic_favorite_enabled)
                        isFavourite = true
                    } else {
                        listener.onFavouriteMedia(data.mediaId, false)
                        favoriteImageView.setImageResource(R.drawable.ic_favorite_disabled)
                        isFavourite = false
                    }
                }
            } else {
                binding.favoriteImageView.hide()
            }

            // Tapping anywhere on the row passes the whole model to the listener.
            root.onSingleClick {
                listener.onClickFeelingRecommendation(data)
            }
        }
    }

    /**
     * Returns 0 for types with no icon, including all recreational types and OTHER, which bind
     * treats as hide.
     */
    fun getSearchItemIcon(type: String): Int {
        return when (type) {
            ItemType.ASSESSMENT.label -> R.drawable.shared_ic_edit
            ItemType.AUDIO.label -> R.drawable.shared_ic_guided_audio
            ItemType.CIRCLE.label -> R.drawable.shared_ic_pound
            ItemType.CLASS.label -> R.drawable.ic_play_intro_vid
            ItemType.PROVIDER.label -> R.drawable.shared_ic_flower
            ItemType.SPACE.label -> R.drawable.shared_ic_camcorder
            ItemType.BREATHE.label -> R.drawable.ic_breathe
            ItemType.FOCUS.label -> R.drawable.ic_focus
            ItemType.MEDIA.label -> R.drawable.shared_ic_guided_audio
            else -> 0
        }
    }

    /**
     * Unknown types fall back to the rings_other label, and AUDIO and MEDIA share the audio label.
     */
    fun getSearchItemLabel(type: String): Int {
        return when (type) {
            ItemType.ASSESSMENT.label -> ResourcesR.string.home_mood_recomContent_assess
            ItemType.AUDIO.label -> ResourcesR.string.home_mood_recomContent_audio
            ItemType.CIRCLE.label -> ResourcesR.string.search_circle
            ItemType.CLASS.label -> ResourcesR.string.home_mood_recomContent_class
            ItemType.PROVIDER.label -> ResourcesR.string.search_CareTeamProvider
            ItemType.SPACE.label -> ResourcesR.string.search_space
            ItemType.SWIM.label -> ResourcesR.string.rings_swim
            ItemType.WALK.label -> ResourcesR.string.rings_walk
            ItemType.RUN.label -> ResourcesR.string.rings_run
            ItemType.CYCLE.label -> ResourcesR.string.rings_cycle
            ItemType.BREATHE.label -> ResourcesR.string.home_breathe
            ItemType.FOCUS.label -> ResourcesR.string.home_focus
            ItemType.OTHER.label -> ResourcesR.string.rings_other
            ItemType.MEDIA.label -> ResourcesR.string.home_mood_recomContent_audio
            else -> ResourcesR.string.rings_other
        }
    }

    /**
     * RUN reuses the walk drawable, and any unmatched type, including an empty string, gets the
     * others drawable.
     */
    fun getSearchBackgroundImage(type: String) : Int {
        return when (type) {
            ItemType.SWIM.label -> R.drawable.ic_activity_swim
            ItemType.WALK.label -> R.drawable.ic_activity_walk
            ItemType.RUN.label -> R.drawable.ic_activity_walk
            ItemType.CYCLE.label -> R.drawable.ic_activity_cycle
            ItemType.FOCUS.label -> R.drawable.ic_activity_focus
            ItemType.OTHER.label -> R.drawable.ic_activity_others
            else -> R.drawable.ic_activity_others
        }
    }

    /**
     * Declared on a nullable String so bind can call it on activityType directly; null never
     * matches a label and returns false.
     */
    private fun String?.isRecreationalActivity(): Boolean {
        return this == ItemType.OTHER.label
                || this == ItemType.WALK.label
                || this == ItemType.RUN.label
                || this == ItemType.CYCLE.label
                || this == ItemType.SWIM.label
    }

    companion object {
        /**
         * Twelve-hour clock with an AM/PM marker, e.g. local 14:05 becomes "02:05 PM" in an
         * English locale.
         */
        private const val TIME_FORMAT = "hh:mm a"

        /**
         * attachToRoot is false because RecyclerView adds the item view to its parent itself.
         */
        fun create(parent: ViewGroup): ActivityHistoryItemHolder {
            val binding = ItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ActivityHistoryItemHolder(binding)
        }
    }

    /**
     * Matching against these labels is exact and case-sensitive, so content types are lowercase
     * while activity types are uppercase; "walk" would not match WALK and would fall to the
     * defaults.
     */
    enum class ItemType(val label: String) {
        ASSESSMENT("assessment"),
        AUDIO("audio"),
        CIRCLE("circle"),
        CLASS("class"),
        PROVIDER("provider"),
        SPACE("space"),
        WALK("WALK"),
        BREATHE("BREATHE"),
        CYCLE("CYCLE"),
        SWIM("SWIM"),
        RUN("RUN"),
        FOCUS("FOCUS"),
        OTHER("OTHER"),
        MEDIA("MEDIA")
    }

    enum class BreatheHistory(val activityName: String, val type: Int, val drawable: Int) {
        HISTORY_TYPE_EQUAL("EQUAL", 3, R.drawable.ic_breathe_equal),
        HISTORY_TYPE_BOX("BOX", 2, R.drawable.ic_breathe_box),
        HISTORY_TYPE_478("478", 1, R.drawable.ic_breathe_478);

        companion object {
            @JvmStatic
            fun getHistoryBreatheType(name:String): BreatheHistory {
                val breatheType :BreatheHistory?
                breatheType=  BreatheHistory.entries
                    .firstOrNull { it.activityName == name } ?:HISTORY_TYPE_EQUAL
                return breatheType
            }

            @JvmStatic
            fun getDrawable(activityName: String): Int {
                val breatheType = entries.firstOrNull { it.activityName == activityName }
                return breatheType?.drawable ?: HISTORY_TYPE_EQUAL.drawable
            }
        }
    }

    /**
     * Each entry pairs the raw source key from the model with its display string and icon
     * resources.
     */
    enum class HistorySourceType(val sourceKey: String, val sourceName: Int, val drawable: Int) {
        SOURCE_FITBIT("FITBIT", ResourcesR.string.settins_deviceSyncing_fitbit, R.drawable.ic_fitbit),
        SOURCE_APPLE_HEALTH(
            "APPLE_HEALTH",
            ResourcesR.string.settins_deviceSyncing_appleHealth,
            R.drawable.ic_apple_health
        );

        companion object {
            @JvmStatic
            fun getDrawable(sourceName: String): Int {
                val drawable = HistorySourceType.values().firstOrNull { it.sourceKey == sourceName }
                return drawable?.drawable ?: SOURCE_FITBIT.drawable
            }

            @JvmStatic
            fun getSource(sourceType: String): Int {
                val sourceName = HistorySourceType.values().firstOrNull { it.sourceKey == sourceType }
                return sourceName?.sourceName ?: SOURCE_FITBIT.sourceName
            }
        }
    }
}
