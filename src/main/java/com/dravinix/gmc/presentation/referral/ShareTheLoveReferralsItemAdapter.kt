/*
 * Shows referral models in a RecyclerView. setData stores a copy of the list and redraws every
 * row. Rows come from ShareTheLoveReferralsItemHolder.create and are filled by bind with the model
 * at their position.
 */
package com.dravinix.gmc.presentation.referral

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.gmc.ReferralItemModel

class ShareTheLoveReferralsItemAdapter() : RecyclerView.Adapter<ShareTheLoveReferralsItemHolder>() {

  private var mData: ArrayList<ReferralItemModel> = ArrayList()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ShareTheLoveReferralsItemHolder {
    return ShareTheLoveReferralsItemHolder.create(parent)
  }

  override fun onBindViewHolder(holder: ShareTheLoveReferralsItemHolder, position: Int) {
    val data = mData[position]
    holder.bind(data)
  }

  override fun getItemCount(): Int {
    return mData.size
  }

  fun setData(data: List<ReferralItemModel>) {
    // Copying keeps later edits to the caller's list out of the rows on screen.
    mData = ArrayList(data)
    notifyDataSetChanged()
  }
}
