/*
 * Feeds a list of payment summary items to a RecyclerView, creating one ConfirmationItemHolder per
 * row and binding the item at each position. Until setData is called, the list is empty and no
 * rows show.
 */
package com.dravinix.eap.presentation.booking_confirmation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.PaymentSummaryItem
import com.dravinix.eap.presentation.booking_confirmation.holder.ConfirmationItemHolder

class ConfirmationSummaryAdapter :
  RecyclerView.Adapter<ConfirmationItemHolder>() {
  private var mData: List<PaymentSummaryItem> = emptyList()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ConfirmationItemHolder {
    return ConfirmationItemHolder.create(parent)
  }

  override fun getItemCount(): Int {
    return mData.size
  }

  override fun onBindViewHolder(holder: ConfirmationItemHolder, position: Int) {
    holder.bind(mData[position])
  }

  /**
   * A null list keeps the previous data but still redraws every row, while a non-null list
   * replaces the held reference outright.
   */
  fun setData(providers: List<PaymentSummaryItem>?) {
    if (providers != null) {
      mData = providers
    }
    notifyDataSetChanged()
  }
}
