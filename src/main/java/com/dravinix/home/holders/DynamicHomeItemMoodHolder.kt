/*
 * Lets the user pick one of five moods on a home-feed card and shows recommendations for that
 * mood. bind pairs five image views with five cards by position, installs a fresh
 * MoodItemRecommendationAdapter, and gives each image a click handler that updates the shared
 * activeList flags, tints the chosen card and reports the pick to the listener. The caller later
 * pushes results through setData. Index i in activeList, both view lists and feelingButtonColors
 * always refers to the same mood.
 */
package com.dravinix.home.holders

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.home.R
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.MoodItemRecommendationAdapter
import com.dravinix.home.databinding.HomeItemMoodBinding

class DynamicHomeItemMoodHolder(private val binding: HomeItemMoodBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private lateinit var moodSetAdapter: MoodItemRecommendationAdapter
    private var mData = arrayListOf<RecommendationItemModel>()
    /**
     * Filled by bind in a fixed mood order (happy, okay, meh, sad, upset); null until the first
     * bind, so deselectedButtons must not run before it.
     */
    private var feelingImageViewBinding: ArrayList<ImageView>? = null
    private var feelingCardBinding: ArrayList<MaterialCardView>? = null
    private var dynamicListener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener? = null
    private var screenWidth: Int = 0

    /**
     * Tint per mood, indexed like the view lists: position 0 tints the happy card and position 4
     * tints the upset card.
     */
    private val feelingButtonColors = arrayListOf(
        R.color.color_feeling_1,
        R.color.color_feeling_2,
        R.color.color_feeling_3,
        R.color.color_feeling_4,
        R.color.color_feeling_5,
    )

    /**
     * Must run before setData, because it creates moodSetAdapter; each call replaces the adapter
     * and the click handlers but leaves activeList unchanged.
     */
    fun bind(
        model: DynamicHomeItemModel? = null,
        moodListener: FeelRecommendationAdapter.FeelRecommendationAdapterListener,
        listener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener,
    ) {
        this.dynamicListener = listener
        screenWidth = Resources.getSystem().displayMetrics.widthPixels

        feelingImageViewBinding = arrayListOf(
            binding.feelingHappyImageView,
            binding.feelingOkayImageView,
            binding.feelingMehImageView,
            binding.feelingSadImageView,
            binding.feelingUpsetImageView
        )

        feelingCardBinding = arrayListOf(
            binding.feelingHappyCard,
            binding.feelingOkayCard,
            binding.feelingMehCard,
            binding.feelingSadCard,
            binding.feelingUpsetCard,
        )

        moodSetAdapter = MoodItemRecommendationAdapter(model, moodListener)
        binding.moodRecommendationsRecyclerView.adapter = moodSetAdapter
        binding.moodRecommendationsRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)

        feelingImageViewBinding?.forEachIndexed { index, imageView ->

            binding.apply {

                // Only one mood can be active; tapping the active one again clears the selection
                imageView.onSingleClick {
                    // For an inactive mood: clear every flag, mark only this one, reset all tints,
                    // then tint this card.
                    if (!activeList[index]) {
                        for ((i, _) in activeList.withIndex()) {
                            activeList[i] = false
                        }
                        moodHeaderTextView.show()
                        moodRecommendationsRecyclerView.show()
                        activeList[index] = true
                        deselectedButtons()

                        val color = intArrayOf(root.resources.getColor(feelingButtonColors[index]))

                        // A one-entry ColorStateList whose only state spec requires stateNotNeeded
                        // to be absent, so the tint applies in the card's usual states.
                        feelingCardBinding?.get(index)?.backgroundTintList = ColorStateList(
                            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), color
                        )

                        // Moods are reported 1-based: tapping index 0 (happy) sends 1, and tapping
                        // index 4 (upset) sends 5.
                        listener.onSelectMood(index + 1, model)
                        // The net effect after a pick is that the header and list are hidden and
                        // the progress bar stays visible until setData arrives with results.
                        moodHeaderTextView.hide()
                        moodRecommendationsRecyclerView.hide()
                        moodResultProgressBar.show()


                    } else {
                        // Tapping the active mood again leaves no flag true, so a later setData
                        // call returns early.
                        activeList[index] = false
                        deselectedButtons()
                        moodResultProgressBar.hide()
                        moodHeaderTextView.hide()
                        moodRecommendationsRecyclerView.hide()
                    }
                }
            }
        }

    }

    companion object {
        fun create(parent: ViewGroup): DynamicHomeItemMoodHolder {
            val binding = HomeItemMoodBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return DynamicHomeItemMoodHolder(binding)
        }
    }


    fun setData(header: Int, data: List<RecommendationItemModel>) {
        // Results that arrive while no mood is selected, such as after the user cleared it, are
        // dropped and the views are left as they are.
        if (!activeList.contains(true)) return
        binding.moodResultProgressBar.hide()
        binding.moodRecommendationsRecyclerView.show()
        mData = data as ArrayList<RecommendationItemModel>
        moodSetAdapter.setData(mData)
        binding.moodHeaderTextView.show()
        binding.moodHeaderTextView.setText(header)

    }

    /**
     * Gives every card the same fixed tint; it runs before the chosen card is tinted, so only that
     * card stays coloured.
     */
    private fun deselectedButtons() {
        feelingImageViewBinding!!.forEachIndexed { index, _ ->
            val color = intArrayOf(-1)
            feelingCardBinding?.get(index)?.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), color
            )

        }
    }

    /**
     * One flag per mood, in the same order as the view lists; at most one is true after any click.
     */
    private var activeList = mutableListOf(false, false, false, false, false)
}
