/*
 * Feeds a list view with one row per therapist in a fixed list. Each row shows the avatar, the
 * name with a verified mark driven by badgeInfo.isTherapist, and the short bio. A recycled row is
 * rebound rather than inflated again.
 */
package com.dravinix.circles.presentation.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dravinix.circles.databinding.TherapistRowItemBinding
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.setVerified
import com.dravinix.domain.models.UserModel

/**
 * Rows of the circle's therapists on the about tab: avatar, name and short bio.
 */
class TherapistListAdapter(
    private val context: Context,
    private val data: List<UserModel>
) : BaseAdapter() {

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): UserModel = data[position]

    /**
     * Ids equal positions, so the row at position 3 has id 3.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is rebound. Without one, a new row is inflated with
        // attachToParent false, because the list view adds the returned root itself.
        val binding = convertView?.let { TherapistRowItemBinding.bind(it) }
            ?: TherapistRowItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val therapist = data[position]
        // orEmpty turns a null avatarUrl into an empty string before it reaches loadAvatar.
        binding.circleAvatarTherapist.loadAvatar(therapist.avatarUrl.orEmpty())
        binding.textViewName.setVerified(therapist.name, therapist.badgeInfo.isTherapist)
        binding.textViewDescription.text = therapist.shortBio
        return binding.root
    }
}
