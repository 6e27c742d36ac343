/*
 * Inflates and binds one poll-option row: an editable text field, its container and a remove
 * button. Focus drives the container's enabled state and whether the remove button shows. A text
 * watcher reports every edit to the listener together with the position captured at bind time. The
 * watcher is kept in the text view's tag so that the next bind of a reused view can detach it.
 * Empty options get a numbered hint.
 */
package com.dravinix.circles.presentation.post.creator.poll

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.ItemPostPollBinding
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.circles.poll.PollOption
import com.dravinix.resources.R

class PollItemHolder(
    val binding: ItemPostPollBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        data: PollOption,
        listener: PollItemAdapter.PollActionListener? = null,
        size: Int
    ) {
        bind(binding, position, data, listener, size)
    }

    companion object {
        fun create(parent: ViewGroup): PollItemHolder {
            return PollItemHolder(
                ItemPostPollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        fun bind(
            binding: ItemPostPollBinding,
            position: Int,
            data: PollOption,
            listener: PollItemAdapter.PollActionListener?,
            size: Int
        ) {
            // The container stays disabled until the text field gains focus.
            binding.pollContainer.isEnabled = false
            binding.pollItemTextView.setOnFocusChangeListener { _, hasFocus ->
                binding.pollContainer.isEnabled = hasFocus
                // For example, with three options a focused row shows remove; with two it stays
                // invisible, so the poll keeps at least two options.
                if (binding.pollContainer.isEnabled && size > 2) {
                    binding.removeItemImageView.visibility = View.VISIBLE
                    binding.removeItemImageView.onSingleClick {
                        // The position is the one captured at bind; delete's range rebind
                        // refreshes it for shifted rows.
                        listener?.onPollRemove(position)
                    }
                } else {
                    binding.removeItemImageView.visibility = View.INVISIBLE
                }
            }

            // Drop the watcher left from an earlier bind so a reused view reports only its current position
            (binding.pollItemTextView.tag as? TextWatcher)?.let {
                binding.pollItemTextView.removeTextChangedListener(it)
            }
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    listener?.onPollItemUpdated(position, s.toString())
                }

            }
            binding.pollItemTextView.addTextChangedListener(textWatcher)
            // The watcher is stored here so that the next bind can find and remove it.
            binding.pollItemTextView.tag = textWatcher

            // The watcher is already attached, so this setText reports the bound text back through
            // onPollItemUpdated.
            binding.pollItemTextView.setText(data.option, TextView.BufferType.EDITABLE)

            // For example, an empty option at position 2 gets the hint "<option label> 3".
            if (data.option.isEmpty()) {
                binding.pollItemTextView.hint = "${binding.root.context.getString(
                    R.string.circles_option
                )} ${position + 1}"
            }
        }
    }
}
