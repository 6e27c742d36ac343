/*
 * Builds the home screen's outer list with one row per section. POSTS sections get a posts holder,
 * and every other section gets a section holder that receives the whole section model. Binding
 * keeps references to two holders: the section holder that shows the daily-mood row and the last
 * bound posts holder. The forwarding methods push later changes (mood recommendations, profile,
 * posts, likes, attendance, translations, polls) straight into those holders without rebinding
 * rows. Such calls have no effect until the matching holder has been bound. setData replaces all
 * sections, while updateData swaps out sections that share a sectionType.
 */
package com.dravinix.home.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.domain.models.home.HomeItemType
import com.dravinix.domain.models.home.SectionItemType
import com.dravinix.home.holders.DynamicHomeItemMoodHolder
import com.dravinix.home.holders.DynamicHomeItemPostsHolder
import com.dravinix.home.holders.DynamicHomeSectionItemHolder
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener

import io.github.ponnamkarthik.richlinkpreview.MetaData

/**
 * postListener and pollListener may be null and are handed only to the posts holder, while
 * moodListener goes to the section holders.
 */
class DynamicHomeSectionAdapter(
    private val isSessionBased: Boolean = false,
    private val listener: DynamicHomeItemsAdapterListener,
    private val moodListener: FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    private val postListener: PostActionListener? = null,
    private val pollListener: PostPollActionListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getData hands out this same list object, not a copy.
     */
    private var sections = arrayListOf<DynamicHomeSectionsModel>()
    /**
     * The holder of the section that holds the daily-mood row, and the last bound posts holder.
     * The forwarding methods below act only on these and do nothing while they are null.
     */
    private var itemHolder: DynamicHomeSectionItemHolder? = null
    /**
     * This is overwritten on every bind of a POSTS row, so if there are several POSTS sections
     * only the one bound last receives the forwarded calls.
     */
    private var postsHolder: DynamicHomeItemPostsHolder? = null

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only the POSTS ordinal gets a posts holder and
        // everything else gets a section holder.
        return if (viewType == SectionItemType.POSTS.ordinal) {
            DynamicHomeItemPostsHolder.create(parent)
        }  else {
            DynamicHomeSectionItemHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DynamicHomeItemMoodHolder -> {
                holder.bind(
                    moodListener = moodListener,
                    listener = listener
                )
            }
            is DynamicHomeSectionItemHolder -> {
                // Kept only for the section that holds the daily-mood row.
                if (sections[position].items.orEmpty().any { it.contentType == HomeItemType.DAILY_MOOD.contentType })
                    itemHolder = holder
                else if (itemHolder === holder)
                    // Clearing the reference when a recycled holder is rebound to a section
                    // without the mood row stops showMoodRecommendations from reaching a holder
                    // that no longer shows it.
                    itemHolder = null
                holder.bind(isSessionBased, sections[position], listener, moodListener)
            }
            is DynamicHomeItemPostsHolder -> {
                postsHolder = holder
                holder.bind(sections[position], listener, postListener, pollListener)
            }
        }
    }

    /**
     * The list is refilled in place and every row is redrawn. An empty list leaves only
     * empty-state behaviour and keeps the stored holders as they are.
     */
    fun setData(data: List<DynamicHomeSectionsModel>) {
        sections.clear()
        sections.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Every section whose sectionType matches is replaced and notified. For example, with sections
     * of types [A, POSTS, B] and data of type B, only index 2 is replaced and notifyItemChanged(2)
     * is called. If no section matches, nothing changes. Assigning by index during the loop keeps
     * the list size unchanged.
     */
    fun updateData(data: DynamicHomeSectionsModel) {
        sections.forEachIndexed { index, it ->
            if (it.sectionType == data.sectionType) {
                sections[index] = data
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Reaches the mood holder through the section that holds the daily-mood row; if any link is
     * null the call does nothing.
     */
    fun showMoodRecommendations(header: Int, data: List<RecommendationItemModel>) {
        itemHolder?.homeItemsAdapter?.moodHolder?.setData(header, data)
    }

    fun setMyProfile(data: UserModel) {
        postsHolder?.setMyProfile(data)
    }

    /**
     * The posts live in the posts holder, not in sections, so this changes no section model and
     * triggers no notify from this adapter.
     */
    fun updatePosts(posts: List<CirclePostModel>) {
        postsHolder?.setPosts(posts)
    }

    fun toggleLike(postId: String) {
        postsHolder?.toggleLike(postId)
    }

    fun toggleAttend(classId: Int, isRegistered: Boolean) {
        postsHolder?.toggleAttend(classId, isRegistered)
    }

    fun delete(postId: String) {
        postsHolder?.delete(postId)
    }

    fun addMetaData(postId: String, metaData: MetaData) {
        postsHolder?.addMetaData(postId, metaData)
    }

    fun addTranslation(postId: String, content: String) {
        postsHolder?.addTranslation(postId, content)
    }

    /**
     * Returns false when no posts holder has been bound; otherwise it returns the holder's result.
     */
    fun toggleTranslation(postId: String) = postsHolder?.toggleTranslation(postId) ?: false

    /**
     * This overload routes a single post to the posts holder instead of replacing a section by
     * type.
     */
    fun updateData(data: CirclePostModel) {
        postsHolder?.updateData(data)
    }

    fun updateDataPoll(data: CirclePostModel, position: Int) {
        postsHolder?.updateDataPoll(data, position)
    }

    /**
     * Changes made through the returned list bypass this adapter's notify calls, so rows stay
     * stale until something rebinds them.
     */
    fun getData(): ArrayList<DynamicHomeSectionsModel> {
        return sections
    }

    /**
     * Only an exact match on the POSTS contentType yields POSTS. Every other sectionType,
     * including unknown ones, becomes OTHERS.
     */
    override fun getItemViewType(position: Int): Int {
        return if (sections[position].sectionType == SectionItemType.POSTS.contentType) {
            SectionItemType.POSTS.ordinal
        } else {
            SectionItemType.OTHERS.ordinal
        }
    }

    /**
     * Calls come from the row holders and from DynamicHomeItemsAdapter. That adapter calls
     * onLoadSelectGoalCard when it creates a goal holder and onUnfinishedOnBoarding on each bind
     * of an assessment-steps row.
     */
    interface DynamicHomeItemsAdapterListener {

        fun onClickWellBeingScore(homeItem: DynamicHomeItemModel)

        fun onContinueAssessment()
        fun onChallengeButtonClick(model: DynamicHomeItemModel)

        fun onBookTherapist(homeItem: DynamicHomeItemModel, isButton: Boolean)

        fun onClickRecommendation(homeItem: DynamicHomeItemModel, isButton: Boolean)

        fun onFindCareTeam(homeItem: DynamicHomeItemModel, isButton: Boolean)

        fun onChallengeClick(model: DynamicHomeItemModel)

        fun onSelectMood(index: Int, homeItem: DynamicHomeItemModel?)

        fun onSetGoals(model: DynamicHomeItemModel)

        fun onLoadSelectGoalCard()

        fun onUnfinishedOnBoarding()

        fun loadPosts()
    }

}
