/*
 * Shows one payment summary row, either as a divider or as up to three text fields. The create
 * method inflates the row layout and leaves attaching it to the RecyclerView. On every bind, the
 * row sets the visibility of every view, because holders are reused and would otherwise keep the
 * state of an earlier item.
 */
package com.dravinix.eap.presentation.booking_confirmation.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.PaymentSummaryItem
import com.dravinix.eap.databinding.ItemConfirmationSummaryBinding

class ConfirmationItemHolder(
  private val binding: ItemConfirmationSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {
  companion object {
    private const val KEY_LINE = "line"

    fun create(parent: ViewGroup): ConfirmationItemHolder {
      val inflater = LayoutInflater.from(parent.context)
      // Passing false lets the RecyclerView attach the view itself, while the parent still
      // supplies the layout params.
      val binding = ItemConfirmationSummaryBinding.inflate(inflater, parent, false)
      return ConfirmationItemHolder(binding)
    }
  }

  fun bind(summaryItem: PaymentSummaryItem) {
    this.setupUI(summaryItem)
  }

  private fun setupUI(summaryItem: PaymentSummaryItem) {
    // Only a type exactly equal to "line" gives a bare divider, and its text is ignored.
    if (summaryItem.type == KEY_LINE) {
      binding.titleTextView.hide()
      binding.valueTextView.hide()
      binding.descriptionTextView.hide()
      binding.divider.show()
    } else {
      binding.divider.hide()
      // Each text field shows only when its value is neither null nor empty; for example, title
      // "Fee", value "" and note null show only the title.
      if (summaryItem.title.isNullOrEmpty()) {
        binding.titleTextView.hide()
      } else {
        binding.titleTextView.text = summaryItem.title
        binding.titleTextView.show()
      }
      if (summaryItem.value.isNullOrEmpty()) {
        binding.valueTextView.hide()
      } else {
        binding.valueTextView.text = summaryItem.value
        binding.valueTextView.show()
      }
      if (summaryItem.note.isNullOrEmpty()) {
        binding.descriptionTextView.hide()
      } else {
        binding.descriptionTextView.text = summaryItem.note
        binding.descriptionTextView.show()
      }
      binding.valueTextView.text = summaryItem.value
    }
  }
}
