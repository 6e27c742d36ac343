/*
 * Holds one inflated recovery-code row and fills its text view from a RecoveryCodeModel; the
 * adapter calls create for new holders and bind for each position.
 */
package com.dravinix.authentication.presentation.mfa.recovery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.authentication.databinding.ItemRecoveryCodeBinding
import com.dravinix.domain.models.authentication.RecoveryCodeModel

class RecoveryCodeViewHolder(private val binding: ItemRecoveryCodeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(code: RecoveryCodeModel) {
        binding.apply {
            // Inactive codes are masked: with isActive false the row shows "--- ---" instead of
            // the code.
            val codeText = if (code.isActive) code.code else "--- ---"
            timezoneTextView.text = codeText
        }
    }

    companion object {
        fun create(parent: ViewGroup): RecoveryCodeViewHolder {
            // Passing parent lets the row's layout params resolve, while false leaves attaching
            // the row to RecyclerView.
            val binding = ItemRecoveryCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RecoveryCodeViewHolder(binding)
        }
    }
}
