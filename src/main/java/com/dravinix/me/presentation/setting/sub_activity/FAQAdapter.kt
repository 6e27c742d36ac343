/*
 * Feeds an AdapterView with one row per FAQ entry, filling its image, question and answer from the
 * list given at construction.
 */
package com.dravinix.me.presentation.setting.sub_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dravinix.common.extensions.load
import com.dravinix.domain.models.setting.FAQModel
import com.dravinix.me.databinding.FaqItemBinding

class FAQAdapter(
    private val listFAQ: List<FAQModel>
) : BaseAdapter() {

    override fun getCount(): Int {
        return listFAQ.size
    }

    /**
     * Items and ids are not exposed: getItem always returns null and getItemId always 0, so
     * callers read the list directly.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int) = 0L

    /**
     * Each call inflates a new row binding. The parent is passed only for layout params, and
     * attaching the row is left to the AdapterView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = FaqItemBinding.inflate(layoutInflater, parent, false)

        binding.apply {
            imageViewImage.load(listFAQ[position].image)

            textViewQuestion.text = listFAQ[position].question

            textViewAnswer.text = listFAQ[position].answer
        }

        return binding.root
    }
}
