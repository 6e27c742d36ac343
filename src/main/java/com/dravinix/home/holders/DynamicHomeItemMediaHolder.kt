/*
 * Fills one media card in the home feed from a DynamicHomeItemModel and sends its taps to the
 * adapter listener. create inflates the card, and bind stores the model and listener, wires both
 * click targets and writes the shared fields from contentData. A when on the content type then
 * overrides the layout ratio, margins, icons and labels for each kind. Two private helpers build
 * the date line for CLASS and SPACE items, and both turn a ParseException into an empty string.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.HomeItemType
import com.dravinix.domain.models.home.MediaStatus
import com.dravinix.home.R
import com.dravinix.home.adapters.DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener
import com.dravinix.home.databinding.ItemHomeMediaBinding
import com.dravinix.home.enum_.BreatheTypeV2
import com.dravinix.resources.R as ResourcesR
import java.text.ParseException

class DynamicHomeItemMediaHolder(private val binding: ItemHomeMediaBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned on every bind, so a reused holder always holds the most recently bound listener and
     * model.
     */
    private var dynamicListener: DynamicHomeItemsAdapterListener? = null
    private var itemModel: DynamicHomeItemModel? = null

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself when
         * it lays out the holder.
         */
        fun create(parent: ViewGroup): DynamicHomeItemMediaHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val homeHeaderItemBinding = ItemHomeMediaBinding.inflate(layoutInflater, parent, false)

            return DynamicHomeItemMediaHolder(homeHeaderItemBinding)
        }
    }

    /**
     * Both click lambdas capture the model passed to this call. The card tap sends false and the
     * next-arrow tap sends true as the second argument of onClickRecommendation.
     */
    fun bind(
        model: DynamicHomeItemModel,
        listener: DynamicHomeItemsAdapterListener,
    ) {
        dynamicListener = listener
        itemModel = model

        binding.recommendedCardView.onSingleClick {
            listener.onClickRecommendation(model, false)
        }

        binding.nextImageview.onSingleClick {
            listener.onClickRecommendation(model, true)
        }

        // Hidden on every bind, before any type branch runs.
        binding.listenButton.hide()

        // When contentData is null, none of the views below are touched, so a reused holder keeps
        // the text and images of the item it showed before.
        model.contentData?.let {
            binding.recommendedImageView.load(it.thumbnail)
            binding.itemTypeTextView.text = it.contentType
            binding.titleTextView.text = it.title
            binding.durationTextView.text = it.displayDuration
            // The explainer, the author line and the status icon are reset here, ahead of the type
            // branches, so a reused holder does not show them from an earlier item unless the
            // branch for this item turns them on again.
            binding.recommendedExplainerTextView.hide()
            binding.authorTextView.hide()
            binding.iconImageView.setImageDrawable(null)




            // Each branch replaces the raw contentType label with a localized string. Other types
            // fall to the empty else branch and keep the shared values, along with whatever ratio
            // and type icon an earlier binding left behind.
            when (model.getContentType()) {
                HomeItemType.AUDIO -> {
                    (binding.recommendedCardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:0.700"
                    binding.itemTypeImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_accent_recommendation_audio))
                    binding.titleTextView.text = it.title
                    (binding.titleTextView.layoutParams as ConstraintLayout.LayoutParams).setMargins(16, 5, 0, 32)
                    binding.recommendedImageView.load(it.thumbnail)
                    binding.itemTypeTextView.text = binding.root.context.getString(ResourcesR.string.home_mood_recomContent_audio)

                }

                HomeItemType.ASSESSMENT -> {
                    (binding.recommendedCardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:0.700"
                    (binding.titleTextView.layoutParams as ConstraintLayout.LayoutParams).setMargins(16, 5, 0, 32)
                    binding.itemTypeImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_accent_recommendation_assess))
                    binding.itemTypeTextView.text = binding.root.context.getString(ResourcesR.string.home_mood_recomContent_assess)

                    // When there is a last-taken value, the bottom margin shrinks from 32 to 4 so
                    // the author line, reused here as the "last taken" label followed by the
                    // value, sits close under the title.
                    if (!it.lastTaken.isNullOrEmpty()) {
                        (binding.titleTextView.layoutParams as ConstraintLayout.LayoutParams).setMargins(16, 5, 0, 4)
                        binding.authorTextView.show()
                        binding.authorTextView.text = "${binding.authorTextView.context.getString(ResourcesR.string.assess_lastTaken)} ${it.lastTaken}"
                    }
                }

                HomeItemType.BREATHE -> {
                    (binding.recommendedCardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:0.700"
                    // The title acts as a lookup key for BreatheTypeV2, whose title and background
                    // replace the server title and thumbnail. A null title leaves the shared
                    // title, thumbnail and margins in place.
                    it.title?.let { name ->
                        binding.titleTextView.setText(BreatheTypeV2.getBreatheType(name).title)
                        binding.recommendedImageView.load(BreatheTypeV2.getBreatheType(name).background)
                        (binding.titleTextView.layoutParams as ConstraintLayout.LayoutParams).setMargins(16, 5, 0, 32)
                    }

                    binding.itemTypeImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_accent_recommendation_breathe))
                    // Only the button text is set here; the button stays hidden from the earlier
                    // step.
                    binding.listenButton.text = binding.root.context.getString(ResourcesR.string.recommend_begin)
                    binding.itemTypeTextView.text = binding.root.context.getString(ResourcesR.string.home_breathe)
                }

                HomeItemType.CLASS -> {
                    // Status is a raw string compared with enum names. A status other than
                    // SCHEDULED or LIVE leaves the icon empty.
                    if (it.status == MediaStatus.SCHEDULED.name) {
                        binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_white_recommendation_calendar_time))
                    } else if (it.status == MediaStatus.LIVE.name) {
                        binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_white_recommendation_live))
                    }

                    // PAST classes show their duration and all other classes show the local start
                    // time.
                    binding.durationTextView.text = getClassDateDescription(it.status, it.displayDuration, it.startDatetime)

                    (binding.recommendedCardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:0.700"
                    binding.titleTextView.text = it.title
                    binding.recommendedImageView.load(it.thumbnail)
                    binding.itemTypeImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_accent_recommendation_play))
                    binding.itemTypeTextView.text = binding.root.context.getString(ResourcesR.string.home_mood_recomContent_class)
                    binding.authorTextView.show()
                    binding.authorTextView.text = it.therapistName
                }

                HomeItemType.SPACE -> {
                    // Any status other than LIVE, null included, gets the calendar icon, whereas
                    // CLASS leaves the icon empty for unknown statuses.
                    if (it.status != MediaStatus.LIVE.name) {
                        binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_white_recommendation_calendar_time))
                    } else {
                        binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_white_recommendation_live))
                    }

                    // LIVE shows the localized "live now" text; otherwise the formatted start time
                    // is shown.
                    binding.durationTextView.text = getSpaceDateDescription(it.status, it.startDatetime)

                    (binding.recommendedCardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:0.700"
                    binding.titleTextView.text = it.title
                    binding.recommendedImageView.load(it.thumbnail)
                    binding.itemTypeImageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_accent_recommendation_space))
                    binding.itemTypeTextView.text = binding.root.context.getString(ResourcesR.string.search_space)
                    binding.authorTextView.show()
                    binding.authorTextView.text = it.therapistName
                }

                else -> {

                }
            }


        }
    }

    /**
     * Makes the animation view visible, starts it and then checks isAnimating right away. If it
     * reports running, the animation is cancelled and its view stays visible. Otherwise the static
     * check image is shown and the animation view is set to GONE.
     */
    private fun showCheckAnimation() {
        binding.completeAnimation.visibility = View.VISIBLE
        binding.completeAnimation.playAnimation()
        if (binding.completeAnimation.isAnimating)
            binding.completeAnimation.cancelAnimation()
        else {
            binding.completeAnimationImage.visibility = View.VISIBLE
            binding.completeAnimation.visibility = View.GONE
        }

    }

    /**
     * For example, status "PAST" with duration "45 min" returns "45 min". Any other status, null
     * included, converts startDate from UTC to local time and formats it. A null startDate, a null
     * formatted result or a ParseException gives "".
     */
    private fun getClassDateDescription(status: String?, duration: String?, startDate: String?): String {
        return try {
            if (status == MediaStatus.PAST.name) {
                duration.orEmpty()
            } else {

                startDate?.let {
                    val date = DravinixDateUtils.convertUTCtoLocalDate(it)
                    DravinixDateUtils.convertToDayMonthTime(date).orEmpty()
                } ?: ""
            }
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * The elvis return leaves the whole function with "" when startDate is null or the formatter
     * returns null, and a ParseException also yields "". LIVE never reads startDate.
     */
    private fun getSpaceDateDescription(status: String?, startDate: String?): String {
        return try {
            if (status == MediaStatus.LIVE.name) {
                binding.root.context.getString(ResourcesR.string.class_live_now)
            } else {

                startDate?.let {
                    val date = DravinixDateUtils.convertUTCtoLocalDate(it)
                    DravinixDateUtils.convertToDayMonthTime(date)
                } ?: return ""
            }
        } catch (e: ParseException) {
            ""
        }
    }
}
