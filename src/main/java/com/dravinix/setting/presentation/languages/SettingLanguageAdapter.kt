/*
 * Shows a list of language models and marks the one matching the selected language code. Each row
 * is bound through SettingLanguageHolder with a selected flag and the click callback. setData and
 * setCurrentLang can be called in any order, and each redraws the whole list.
 */
package com.dravinix.setting.presentation.languages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.setting.data.model.LanguageModel

/**
 * The language list; the row whose dravinixLanguage equals the current language shows the check.
 */
internal class SettingLanguageAdapter(
    private val onClicked: (LanguageModel) -> Unit
) : RecyclerView.Adapter<SettingLanguageHolder>() {

    /**
     * Own list filled by setData, so later changes to the caller's list do not reach the adapter.
     */
    private val data = arrayListOf<LanguageModel>()

    private var currentLang = ""

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = SettingLanguageHolder.create(viewGroup)

    override fun onBindViewHolder(viewHolder: SettingLanguageHolder, position: Int) {
        // Exact string equality, so a row is marked only when its code matches currentLang
        // character for character.
        viewHolder.bind(data[position], data[position].dravinixLanguage == currentLang, onClicked)
    }

    override fun getItemCount() = data.size

    /**
     * Clears before adding, so the new list replaces the old one rather than appending to it.
     */
    fun setData(data: List<LanguageModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row, since both the old and the new selected rows change their check.
     */
    fun setCurrentLang(lang: String) {
        currentLang = lang
        notifyDataSetChanged()
    }
}
