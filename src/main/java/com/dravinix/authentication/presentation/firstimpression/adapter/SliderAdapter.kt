/*
 * Binds an array of ImpressionModel entries to inflated slider item views. For each position, the
 * title and subtitle string ids are resolved through the item's context, and the image id is
 * loaded into the image view. Each holder creates its view binding once, so every later bind call
 * reuses it.
 */
package com.dravinix.authentication.presentation.firstimpression.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.ImpressionSliderItemBinding
import com.dravinix.authentication.presentation.firstimpression.model.ImpressionModel
import com.dravinix.common.extensions.load

class SliderAdapter(var list: Array<ImpressionModel>) : RecyclerView.Adapter<SliderAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val v = inflater.inflate(R.layout.impression_slider_item, parent, false)
        return MyViewHolder(v)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The model stores resource ids, so getString turns them into text here, in the context's
        // current locale.
        holder.binding.sliderTextViewTitle.text = holder.itemView.context.getString(list[position].title)
        holder.binding.sliderTextViewSubtitle.text = holder.itemView.context.getString(list[position].subTitle)
        holder.binding.sliderImageViewImage.load(list[position].image)
    }

    /**
     * The count follows whatever array list holds at the time of the call.
     */
    override fun getItemCount() = list.size

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ImpressionSliderItemBinding.bind(itemView)
    }
}
