/*
 * Builds and binds one category row in a RecyclerView. create inflates the row layout against the
 * parent without attaching it. bind fills the image, title and class count, then opens the
 * category screen on tap.
 */
package com.dravinix.classes.presentation.main.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.classes.R
import com.dravinix.classes.databinding.ClassesMainItemCategoryBinding
import com.dravinix.classes.presentation.class_category.ClassCategoryActivity
import com.dravinix.common.extensions.load
import com.dravinix.domain.models.ClassCategoryModel

class ClassCategoryHolder(private val binding: ClassesMainItemCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ClassCategoryHolder {
            val binding = ClassesMainItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClassCategoryHolder(binding)
        }
    }

    fun bind(data: ClassCategoryModel) {
        binding.image.load(data.imageUrl)
        binding.title.text = data.title
        // A null classes list counts as zero. For example, three classes show as 3, a space, then
        // the lowercased string resource.
        binding.subTitle.text = "${(data.classes ?: emptyList()).size} ${itemView.context.getString(R.string.therapistProfile_videos).lowercase()}"

        binding.root.setOnClickListener {
            ClassCategoryActivity.start(it.context, data)
        }
    }
}
