/*
 * Holder for a single circle tile: bind loads the thumbnail with Glide, shows the name and draws a
 * border whose colour marks whether the circle is followed. A tap on the image repaints the border
 * for the opposite state and passes category, circle and that opposite state to the listener. The
 * holder never writes circle.isFollowing itself, so a later bind draws the border from the model's
 * value again.
 */
package com.dravinix.onboarding.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.onboarding.R
import com.dravinix.onboarding.adapter.JoinCircleAdapter
import com.dravinix.onboarding.databinding.JoinCircleItemHolderBinding

import timber.log.Timber

class JoinCircleItemHolder(private val binding: JoinCircleItemHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        category: CircleCategoryModel,
        circle: CircleModelV2,
        listener: JoinCircleAdapter.JoinCircleListener
    ) {

        isSelected(circle.isFollowing)
        Glide.with(binding.root.context).load(circle.thumbnailUrl).into(binding.cvJoinCircleItemImage)
        binding.tvJoinCircleItemText.text = circle.name

        // The negation is read from the captured circle at each tap; e.g. with isFollowing false,
        // every tap paints the selected border and sends true until the model itself changes.
        binding.cvJoinCircleItemImage.setOnClickListener {
            isSelected(!circle.isFollowing)
            listener.onClick(category,circle,!circle.isFollowing)
        }

    }

    /**
     * Both branches set the same 10f width, so only the colour tells the states apart, with white
     * as the unselected border.
     */
    private fun isSelected(isSelected: Boolean) {
        Timber.e("isSelected: $isSelected")
        if(isSelected){
            binding.cvJoinCircleItemImage.borderColor = ContextCompat.getColor(binding.root.context, R.color.color_8083E8)
            binding.cvJoinCircleItemImage.borderWidth = 10f
        }else{
            binding.cvJoinCircleItemImage.borderColor = ContextCompat.getColor(binding.root.context, R.color.white)
            binding.cvJoinCircleItemImage.borderWidth = 10f
        }

    }


    companion object {

        fun create(parent: ViewGroup): JoinCircleItemHolder {
            val binding = JoinCircleItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return JoinCircleItemHolder(
                binding
            )
        }
    }
}
