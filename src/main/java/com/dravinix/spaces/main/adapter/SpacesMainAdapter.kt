/*
 * Builds the main spaces screen as a stack of section rows: an optional featured class, an
 * optional exclusive (private) section, an upcoming (public) list, a tutorial banner and an
 * empty-state row. The data list holds the holder classes' companion objects as type markers.
 * getItemViewType maps each marker to a Type ordinal, and onCreateViewHolder turns that ordinal
 * back into a holder. Section content lives in separate fields that setData fills and
 * onBindViewHolder reads, so rows show real content only after setData has run.
 */
package com.dravinix.spaces.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.PrivateSpacesModel
import com.dravinix.domain.models.SpacesModel
import com.dravinix.resources.R
import com.dravinix.spaces.main.holders.SpaceEmptyHolder
import com.dravinix.spaces.main.holders.SpaceExclusiveHolder
import com.dravinix.spaces.main.holders.SpaceFeaturedHolder
import com.dravinix.spaces.main.holders.SpaceUpcomingHolder
import com.dravinix.spaces.main.holders.TutorialBannerHolder

class SpacesMainAdapter(
    private val prioritizeSpaceTutorial: Boolean,
    private val listener: SpacesMainListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as banner plus empty row, so the screen has content before setData is first called.
     */
    private val data = arrayListOf<Any>(TutorialBannerHolder, SpaceEmptyHolder)

    private var featured: ClassModel? = null
    private var publicSpacesList: List<ClassModel> = listOf()
    private var privateSpaces: PrivateSpacesModel? = null

    private enum class Type {
        EMPTY, TUTORIAL, FEATURED, UPCOMING, EXCLUSIVE
    }

    interface SpacesMainListener {
        fun onClickedTutorialBanner()
        fun onClickedClass(data: ClassModel)
        fun onClickedFeatured(data: ClassModel)
    }

    /**
     * Markers are compared by equality, and anything unmatched, including SpaceEmptyHolder, falls
     * through to EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        val any = data[position]
        return when {
            any == TutorialBannerHolder -> Type.TUTORIAL.ordinal
            any == SpaceFeaturedHolder -> Type.FEATURED.ordinal
            any == SpaceUpcomingHolder -> Type.UPCOMING.ordinal
            any == SpaceExclusiveHolder -> Type.EXCLUSIVE.ordinal
            else -> Type.EMPTY.ordinal
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.TUTORIAL.ordinal -> TutorialBannerHolder.create(viewGroup)
            Type.FEATURED.ordinal -> SpaceFeaturedHolder.create(viewGroup)
            Type.EMPTY.ordinal -> SpaceEmptyHolder.create(viewGroup)
            Type.EXCLUSIVE.ordinal -> SpaceExclusiveHolder.create(viewGroup)
            else -> SpaceUpcomingHolder.create(viewGroup)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is TutorialBannerHolder -> {
                // The banner always gets a fixed 0 as its data, and the click handler covers the
                // whole row.
                viewHolder.bind(data = 0, listener)

                viewHolder.itemView.onSingleClick {
                    listener?.onClickedTutorialBanner()
                }
            }

            is SpaceFeaturedHolder -> featured?.let { viewHolder.bind(data = it, listener) }

            is SpaceUpcomingHolder -> viewHolder.bind(
                title = viewHolder.itemView.resources.getString(R.string.global_upcoming),
                data = publicSpacesList,
                listener
            )

            is SpaceExclusiveHolder -> viewHolder.bind(
                title = privateSpaces?.title ?: "",
                data = privateSpaces?.spaces ?: listOf(),
                listener
            )

            is SpaceEmptyHolder -> viewHolder.bind(
                listener
            )
        }
    }

    /**
     * A featured space counts as absent when its id is 0, and the model is empty only if that
     * holds and both space lists are empty.
     */
    private fun isSpacesEmpty(data: SpacesModel): Boolean {
        return data.featuredSpace.id == 0 &&
            data.privateSpaces.spaces.isEmpty() &&
            data.publicSpacesList.isEmpty()
    }

    /**
     * Rebuilds the row order from scratch. For example, featured id 5, an empty private title and
     * prioritizeSpaceTutorial true give [banner, featured, upcoming]; an all-empty model with
     * prioritize false gives [banner, empty]. The featured and privateSpaces fields are only
     * overwritten, never cleared, so the rows alone decide which sections appear.
     */
    fun setData(data: SpacesModel) {
        this.data.clear()

        if (!isSpacesEmpty(data)) {
            if (data.featuredSpace.id != 0) {
                featured = data.featuredSpace
                this.data.add(SpaceFeaturedHolder)
            }

            // The exclusive row depends on a non-empty title, not on the spaces list. A titled
            // model with no spaces still gets the row, and spaces without a title get none.
            if (data.privateSpaces.title.isNotEmpty()) {
                privateSpaces = data.privateSpaces
                this.data.add(SpaceExclusiveHolder)
            }

            // Upcoming is added whenever the model is not empty, even when the public list itself
            // is empty.
            publicSpacesList = data.publicSpacesList
            this.data.add(SpaceUpcomingHolder)
        }

        if (prioritizeSpaceTutorial) {
            this.data.add(0, TutorialBannerHolder)
        } else {
            this.data.add(TutorialBannerHolder)
        }

        // A size of 1 means only the banner was added, which happens when the model was empty.
        if (this.data.size == 1) {
            this.data.add(SpaceEmptyHolder)
        }

        // Every row is rebuilt without diffing, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
