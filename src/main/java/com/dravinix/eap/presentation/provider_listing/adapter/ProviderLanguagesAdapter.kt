package com.dravinix.eap.presentation.provider_listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.LanguageModel
import com.dravinix.eap.presentation.provider_listing.holder.ProviderLanguageHolder

/**
 * The language filter list. The row whose code equals the current language is checked; a tap
 * hands its language to onClicked.
 */
class ProviderLanguagesAdapter(
    private var currentLanguage: String?,
    private val onClicked: (item: LanguageModel) -> Unit
) : RecyclerView.Adapter<ProviderLanguageHolder>() {

    private var mData = listOf<LanguageModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderLanguageHolder {
        return ProviderLanguageHolder.create(parent)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ProviderLanguageHolder, position: Int) {
        val item = mData[position]
        holder.bind(item, item.code == currentLanguage, onClicked)
    }

    fun setData(languages: List<LanguageModel>) {
        mData = languages
        notifyDataSetChanged()
    }

    fun setCurrentLang(code: String?) {
        currentLanguage = code
        notifyDataSetChanged()
    }

    /** Position of the language with this code in the shown list, or 0 when it is not shown. */
    fun getPosition(code: String?): Int = mData.indexOfFirst { it.code == code }.coerceAtLeast(0)
}
