/*
 * Shows a fixed set of tutorial banners, one TutorialBannerHolder per TutorialType in the built-in
 * list, and sends taps back through TutorialsListener.
 */
package com.dravinix.eap.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.eap.presentation.home.holder.TutorialBannerHolder

class TutorialsAdapter(private val listener: TutorialsListener) :
    RecyclerView.Adapter<TutorialBannerHolder>() {

    /**
     * Row order follows this list. CUSTOM_CARE_TEAM is a TutorialType but is not in it, so it
     * appears only if a caller adds it.
     */
    private val data: ArrayList<TutorialType> =
        arrayListOf(
            TutorialType.CARE_TEAM,
            TutorialType.COACHING,
            TutorialType.COUNSELING,
            TutorialType.CANCEL_POLICY
        )

    /**
     * Returns the adapter's own mutable list, so a caller that changes it alters the rows without
     * any notify call.
     */
    fun getData(): ArrayList<TutorialType> {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialBannerHolder {
        return TutorialBannerHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TutorialBannerHolder, position: Int) {
        val tutorialType = data[position]
        holder.bind(tutorialType, listener)
    }

    interface TutorialsListener {
        fun onClickTutorial(tutorial: TutorialType)
    }

    enum class TutorialType {
        CARE_TEAM,
        COACHING,
        COUNSELING,
        CUSTOM_CARE_TEAM,
        CANCEL_POLICY
    }
}
