/*
 * Builds and fills one therapist row. create inflates the row layout into a holder. bind writes
 * the name, bio, language line and profile picture, applies the selected or unselected look, and
 * wires the card tap. A tap does not change the item: it reports the therapist and the opposite of
 * its current isSelected to the listener. The row only changes look when it is bound again.
 */
package com.dravinix.eap.presentation.select_therapist.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.TherapistItemHolderBinding
import com.dravinix.eap.presentation.select_therapist.adapter.TherapistsAdapter
import com.dravinix.resources.R
import timber.log.Timber

class TherapistItemHolder(
    private val binding: TherapistItemHolderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {

        /**
         * Passes attachToRoot as false because RecyclerView adds the row view itself; attaching it
         * here as well would give the view a parent twice.
         */
        fun create(parent: ViewGroup): TherapistItemHolder {
            val binding = TherapistItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TherapistItemHolder(binding)
        }
    }

    fun bind(therapist: EAPTherapist, listener: TherapistsAdapter.TherapistListener) {
        Timber.e("Binding ${therapist.name}")

        // Runs on every bind because holders are reused for other items; both branches set the
        // same four properties, so the look of an earlier item does not carry over.
        isSelected(therapist.isSelected)

        binding.tvTherapistItemName.text = therapist.name
        binding.tvTherapistItemDescription.text = therapist.longBio
        // Example: with language "English", the text is the global_speaks resource string, a
        // space, then English.
        binding.tvTherapistItemSpeaks.text = binding.root.resources.getString(R.string.global_speaks) + " " + therapist.language

        binding.tvTherapistItemDescription.setOnClickListener {
        }

        // Glide loads the picture off the main thread and sets it into the image view when it is
        // ready, tied to the row's context.
        Glide.with(binding.root.context)
            .load(therapist.profilePic)
            .into(binding.ivTherapistItemProfileImage)

        binding.cardTherapistItem.setOnClickListener {
            listener.onClick(therapist, !therapist.isSelected)
        }
    }

    private fun isSelected(isSelected: Boolean) {
        if(isSelected){
            binding.cardTherapistItem.strokeWidth = 5
            binding.cardTherapistItem.strokeColor = ContextCompat.getColor(binding.root.context, com.dravinix.eap.R.color.color_8083E8)
            // Selected rows show the whole bio with no line limit; unselected rows cut it at three
            // lines, ending in an ellipsis.
            binding.tvTherapistItemDescription.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.tvTherapistItemDescription.maxLines = Int.MAX_VALUE
        }else{
            binding.cardTherapistItem.strokeWidth = 0
            binding.cardTherapistItem.strokeColor = ContextCompat.getColor(binding.root.context, com.dravinix.eap.R.color.transparent)
            binding.tvTherapistItemDescription.ellipsize = TextUtils.TruncateAt.END
            binding.tvTherapistItemDescription.maxLines = 3
        }
    }
}
