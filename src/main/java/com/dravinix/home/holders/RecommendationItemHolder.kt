/*
 * Binds one recommendation card in a RecyclerView list. create inflates the layout and wraps it in
 * a holder. bind first writes the model's generic fields, completion state and explainer text into
 * the views, then changes icons, labels, images and click handlers according to the item's type.
 * Clicks go back to the adapter's listener with the stored model and the current adapter position.
 * bind must run before any click, because onClick and the type-specific handlers read the lateinit
 * listener and model fields.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.RecommendationItemType
import com.dravinix.home.R
import com.dravinix.home.adapters.RecommendationAdapter
import com.dravinix.home.databinding.ItemRecommendationBinding
import com.dravinix.home.enum_.BreatheType
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R as ResourcesR

/**
 * The holder registers itself as the click target for the card body and the action button, and
 * onClick tells the two apart by view id.
 */
class RecommendationItemHolder(private val binding: ItemRecommendationBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Set on every bind and read later inside click handlers. A click that arrives before the
     * first bind would throw UninitializedPropertyAccessException.
     */
    private lateinit var recoListener: RecommendationAdapter.RecommendationsAdapterListener
    private lateinit var itemModel: RecommendationItemModel

    /**
     * The position parameter is never read; click handlers use adapterPosition at click time, so
     * they still see the right index after the item has moved.
     */
    fun bind(
        recommendationItemModel: RecommendationItemModel,
        listener: RecommendationAdapter.RecommendationsAdapterListener,
        position: Int
    ) {
        this.recoListener = listener
        this.itemModel = recommendationItemModel

        // These generic handlers are installed on every bind. The PROVIDER and CARE_TEAM branches
        // below install their own handler on the button afterwards, and CLASS installs one again.
        binding.recommendedCardView.onSingleClick { this.onClick(it) }
        binding.listenButton.onSingleClick { this.onClick(it) }
        binding.recommendedImageView.load(recommendationItemModel.thumbnail)
        binding.itemTypeTextView.text = recommendationItemModel.contentType
        binding.titleTextView.text = recommendationItemModel.title
        binding.durationTextView.text = recommendationItemModel.displayDuration
        // These resets run on every bind because views are recycled. A holder that last showed a
        // PROVIDER or CLASS card could otherwise keep a visible author line or a disabled button.
        binding.authorTextView.hide()
        binding.listenButton.isEnabled = true
        binding.listenButton.isClickable = true
        // Incomplete items hide both completion views, so a recycled holder does not keep a stale
        // check mark.
        if (recommendationItemModel.isCompleted)
            showCheckAnimation()
        else {
            binding.completeAnimation.hide()
            binding.completeAnimationImage.hide()
        }

        // The explainer is parsed as HTML in compact mode. Its click only navigates when both
        // explainerTextData and its categoryId are non-null.
        if (recommendationItemModel.explainerText.isNotEmpty()) {
            binding.recommendedExplainerTextView.visibility = View.VISIBLE
            binding.recommendedExplainerTextView.text =
                HtmlCompat.fromHtml(recommendationItemModel.explainerText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.recommendedExplainerTextView.onSingleClick {
                recommendationItemModel.explainerTextData?.categoryId?.let { catId ->
                    NavigationManager.navPractiseDetail(binding.root.context, catId)
                }
            }
        } else {
            // INVISIBLE rather than GONE, so the card keeps the same height whether or not there
            // is explainer text.
            binding.recommendedExplainerTextView.visibility = View.INVISIBLE
        }
        // Each branch overrides only some of the defaults set above, and whatever a branch does
        // not touch keeps the generic value. For example, AUDIO keeps the model's title and
        // thumbnail.
        when (recommendationItemModel.recommendationItemType) {
            // Provider cards show a fixed title and the care-team label, with the model's name as
            // the author line. The button switches to booking.
            RecommendationItemType.PROVIDER -> {
                binding.itemTypeImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_accent_recommendation_florist
                    )
                )
                binding.recommendedImageView.load(recommendationItemModel.thumbnail)
                binding.itemTypeTextView.apply{
                    isAllCaps=true
                    text = binding.root.context.getString(ResourcesR.string.global_careTeam)
                }
                binding.authorTextView.apply {
                    show()
                    text = recommendationItemModel.name
                }

                binding.iconImageView.hide()
                binding.titleTextView.text = binding.root.context.getString(ResourcesR.string.eap_yourTherapist)
                binding.listenButton.apply {
                    text = binding.root.context.getString(ResourcesR.string.button_book)
                    onSingleClick {
                        // adapterPosition is read when the click happens. It can be
                        // RecyclerView.NO_POSITION if the item is being removed.
                        recoListener.onBookTherapist(itemModel, adapterPosition)
                    }
                }
                // A completed provider card keeps its book label but the button no longer accepts
                // clicks.
                if (recommendationItemModel.isCompleted) {
                    binding.listenButton.apply {
                        isEnabled = false
                        isClickable = false
                    }
                }
            }
            // When there is explainer text, this handler is set on the explainer view after the
            // generic navigation handler from above.
            RecommendationItemType.CARE_TEAM -> {
                if (recommendationItemModel.explainerText.isNotEmpty()) {
                    binding.recommendedExplainerTextView.onSingleClick {
                        recoListener.onClickWellBeingScore(itemModel, adapterPosition)
                    }
                }
                binding.itemTypeImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_accent_recommendation_florist
                    )
                )
                // Care-team cards always use a bundled background instead of the model's
                // thumbnail.
                binding.recommendedImageView.load(R.drawable.bg_recommended_careteam)
                binding.itemTypeTextView.apply{
                    isAllCaps=true
                    text = binding.root.context.getString(ResourcesR.string.global_careTeam)
                }
                binding.iconImageView.hide()
                binding.titleTextView.text = binding.root.context.getString(ResourcesR.string.recBox_careTeam_cardTitle)
                binding.listenButton.apply {
                    text = binding.root.context.getString(ResourcesR.string.button_find)
                    onSingleClick {
                        recoListener.onFindCareTeam(itemModel, adapterPosition)
                    }
                }
                // As with providers, completion disables the find button rather than hiding it.
                if (recommendationItemModel.isCompleted) {
                    binding.listenButton.apply {
                        isEnabled = false
                        isClickable = false
                    }
                }
            }
            // Class cards show the therapist name as the author line and route the watch button
            // back through onClick, so it ends up in onClickRecAction.
            RecommendationItemType.CLASS -> {
                binding.titleTextView.text = recommendationItemModel.title
                binding.recommendedImageView.load(recommendationItemModel.thumbnail)
                binding.itemTypeImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_accent_recommendation_play
                    )
                )
                binding.itemTypeTextView.text =
                    binding.root.context.getString(ResourcesR.string.home_mood_recomContent_class)
                binding.authorTextView.apply {
                    show()
                    text = recommendationItemModel.therapistName
                }
                binding.listenButton.apply {
                    text = binding.root.context.getString(ResourcesR.string.global_watch)
                    onSingleClick { this@RecommendationItemHolder.onClick(it) }
                }
            }
            // Audio cards change only the type icon and the labels, and reuse everything else from
            // the generic part of bind.
            RecommendationItemType.AUDIO -> {
                binding.itemTypeImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_accent_recommendation_audio
                    )
                )
                binding.listenButton.text =
                    binding.root.context.getString(ResourcesR.string.recommend_listen)
                binding.itemTypeTextView.text =
                    binding.root.context.getString(ResourcesR.string.home_mood_recomContent_audio)
            }
            RecommendationItemType.ASSESSMENT -> {
                binding.itemTypeImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_accent_recommendation_assess
                    )
                )
                // The action label depends on completion: completed assessments offer the result,
                // and all others offer to begin.
                if (recommendationItemModel.isCompleted)
                    binding.listenButton.text =
                        binding.root.context.getString(ResourcesR.string.recBox_quiz_result)
                else
                    binding.listenButton.text =
                        binding.root.context.getString(ResourcesR.string.recommend_begin)
                binding.itemTypeTextView.text =
                    binding.root.context.getString(ResourcesR.string.home_mood_recomContent_assess)
            }
            RecommendationItemType.BREATHE -> {
                // The title and background both come from the BreatheType looked up by the model's
                // title. The lookup runs once for each.
                binding.titleTextView.setText(BreatheType.getBreatheType(recommendationItemModel.title).title)
                binding.recommendedImageView.load(BreatheType.getBreatheType(recommendationItemModel.title).background)
                binding.itemTypeImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_accent_recommendation_breathe
                    )
                )
                binding.listenButton.text = binding.root.context.getString(ResourcesR.string.recommend_begin)
                binding.itemTypeTextView.text =
                    binding.root.context.getString(ResourcesR.string.home_breathe)
            }
            else -> {
                // Any other type gets the begin label and the generic others label, and keeps the
                // generic icon, title and image.
                binding.listenButton.text = binding.root.context.getString(ResourcesR.string.recommend_begin)
                binding.itemTypeTextView.text =
                    binding.root.context.getString(ResourcesR.string.global_gender_others)
            }
        }
    }

    /**
     * Makes the animation view visible and starts it. If it reports that it is still running right
     * afterwards, it is cancelled and stays visible. Otherwise the static check image is shown and
     * the animation view is set to GONE.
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
     * Every click plays the completion check first, whether or not the item is already completed,
     * and only then notifies the listener.
     */
    override fun onClick(v: View?) {
        showCheckAnimation()
        // Only the listen button goes to onClickRecAction. The card body, any other view and a
        // null view all go to onClickRecommendation.
        if (v?.id == binding.listenButton.id) {
            recoListener.onClickRecAction(itemModel, adapterPosition)
        } else {
            recoListener.onClickRecommendation(itemModel, adapterPosition)
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
         * parent is still passed so that the layout params are resolved against it.
         */
        fun create(parent: ViewGroup): RecommendationItemHolder {
            val binding = ItemRecommendationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RecommendationItemHolder(binding)
        }
    }
}
