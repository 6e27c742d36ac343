/*
 * Holds a feed of circle posts for a RecyclerView, plus an optional trailing loading row. It also
 * keeps per-post extras keyed by postId as a string: link previews, translated text and whether a
 * translation is open. onBindViewHolder joins these with the post when it binds a row. Callers
 * feed or replace posts through setData/resetData and patch single posts through the update and
 * toggle methods. Each of these finds the row by postId and notifies that row. showLoading needs
 * the adapter to be attached first, since it uses the stored RecyclerView.
 */
package com.dravinix.circles.presentation.main.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.holder.LoadingHolder
import com.dravinix.post.presentation.post.holder.PostHolder
import com.dravinix.post.presentation.post.interfaces.PostActionListener

import io.github.ponnamkarthik.richlinkpreview.MetaData

import timber.log.Timber

class MainPostAdapter(
    private val postListener: PostActionListener? = null,
    private val pollListener: PostPollActionListener? = null,
    private val inTherapistProfile: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_POST = 1
        const val VIEW_TYPE_LOADING = 2
    }

    private var isShowLoading: Boolean = false
    private val postList: ArrayList<CirclePostModel> = ArrayList()
    /**
     * Link preview metadata by postId string. Filled only by addMetaData, and cleared for a post
     * when that post is replaced.
     */
    private val previewLinkMap: HashMap<String, MetaData> = HashMap()
    private var myProfile: UserModel? = null
    private val translationMap: HashMap<String, String> = HashMap()
    /**
     * May hold the same postId more than once, because addTranslation appends without checking.
     */
    private val translationOpenedState = ArrayList<String>() // contain post_id linked to translations
    /**
     * Set only in onAttachedToRecyclerView. Reading it before that throws.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_POST -> PostHolder.create(viewGroup)
            VIEW_TYPE_LOADING -> LoadingHolder.create(viewGroup)
            else -> PostHolder.create(viewGroup)
        }
    }

    /**
     * A PostHolder leaving the screen gets clear() before the default handling runs.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is PostHolder) {
            holder.clear()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * A post with no translation gets "" and one with no preview gets null, so the holder always
     * receives a value for both.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PostHolder) {
            viewHolder.bind(
                postList[position],
                postListener,
                pollListener,
                previewLinkMap[postList[position].postId.toString()],
                myProfile,
                inTherapistProfile,
                translationOpenedState.contains(postList[position].postId.toString()),
                translationMap[postList[position].postId.toString()] ?: ""
            )
        }
    }

    /**
     * Example: 5 posts with loading shown gives 6 rows. Row 5 is the loader.
     */
    override fun getItemCount(): Int {
        return postList.size + if (isShowLoading) 1 else 0
    }

    /**
     * Any position past the last post is the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < postList.size) {
            VIEW_TYPE_POST
        } else {
            VIEW_TYPE_LOADING
        }
    }

    fun setMyProfile(userModel: UserModel) {
        myProfile = userModel
    }

    /**
     * Appends only posts whose postId is not already listed. A post that is already present keeps
     * its old content, so changed posts go through updateData.
     */
    fun setData(data: List<CirclePostModel>) {
        val startCount = postList.size
        data.forEach { post ->
            if (postList.none { it.postId == post.postId }) {
                this.postList.add(post)
            }
        }
        notifyItemRangeChanged(startCount - 1, data.size)
    }

    fun resetData(data: List<CirclePostModel>) {
        this.postList.clear()
        this.postList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The index is read before removal, so the notification points at the row the post held. Every
     * entry with that postId is removed.
     */
    fun delete(postId: String) {
        val position = postList.indexOfFirst { it.postId.toString() == postId }
        postList.removeAll { it.postId.toString() == postId }
        Timber.e("removing index: $position. postId: $postId")
        notifyItemRemoved(position)
    }

    /**
     * The cached preview, translation and open state are dropped for that post, so the new content
     * is not shown with old extras. Only the first matching row is replaced.
     */
    fun updateData(updateData: CirclePostModel) {
        for (i in 0 until postList.size) {
            if (postList[i].postId == updateData.postId) {
                previewLinkMap.remove(postList[i].postId.toString())
                translationMap.remove(postList[i].postId.toString())
                translationOpenedState.remove(postList[i].postId.toString())
                this.postList[i] = updateData
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Example: option at position with voteCount 3 and totalVotes 10 becomes 4 and 11 and is
     * marked selected. A null count stays null through ?.plus. A null pollOptions throws.
     */
    fun updateDataPoll(data: CirclePostModel, position: Int) {
        val copyData = data.copy()
        val currentVoteCount = copyData.postDetails.pollOptions!![position].voteCount
        val totalVotes = copyData.postDetails.totalVotes
        copyData.postDetails.pollOptions!![position].voteCount = currentVoteCount?.plus(1)
        copyData.postDetails.pollOptions!![position].isSelected = true
        copyData.postDetails.totalVotes = totalVotes?.plus(1)
        for (i in 0 until postList.size) {
            if (postList[i].postId == data.postId) {
                previewLinkMap.remove(postList[i].postId.toString())
                translationMap.remove(postList[i].postId.toString())
                translationOpenedState.remove(postList[i].postId.toString())
                this.postList[i] = copyData
                notifyItemChanged(i)
                return
            }
        }
    }

    fun clearPostAll() {
        this.postList.clear()
    }

    /**
     * Flips the like and moves likeCount by one in place without notifying, so the row shows the
     * change on its next bind.
     */
    fun toggleLike(postId: String) {
        for (i in 0 until postList.size) {
            if (postList[i].postId.toString() == postId) {
                postList[i].isLiked = !postList[i].isLiked
                postList[i].likeCount =
                    if (postList[i].isLiked) postList[i].likeCount + 1 else postList[i].likeCount - 1
                return
            }
        }
    }

    /**
     * Writes the given absolute values rather than adjusting them, then rebinds the first post
     * with that postId.
     */
    fun toggleReloadData(postId: Int, isLike: Boolean, likeCount: Int, commentCount: Int) {
        for (i in 0 until postList.size) {
            if (postList[i].postId == postId) {
                postList[i].isLiked = isLike
                postList[i].likeCount = likeCount
                postList[i].commentCount = commentCount
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Matches on the class id inside the post details. Only the first such post is changed.
     */
    fun toggleAttend(classId: Int, isRegistered: Boolean) {
        for (i in 0 until postList.size) {
            if (postList[i].postDetails.classId == classId) {
                postList[i].postDetails.isRegistered = isRegistered
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * The preview is stored only when a post with that id is in the list.
     */
    fun addMetaData(postId: String, metaData: MetaData) {
        for (i in 0 until postList.size) {
            if (postList[i].postId.toString() == postId) {
                previewLinkMap[postId] = metaData
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * The text and open state are stored even when no listed post has that id. Only a found row is
     * rebound.
     */
    fun addTranslation(postId: String, content: String) {
        translationMap[postId] = content
        translationOpenedState.add(postId)
        for (i in 0 until postList.size) {
            if (postList[i].postId.toString() == postId) {
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Returns whether the translation was open. It closes only an open one and rebinds every row.
     * A closed one is left as is, because opening is done through addTranslation.
     */
    fun toggleTranslation(postId: String): Boolean {
        val isOpen = translationOpenedState.contains(postId)
        if (isOpen) {
            // removeAll clears every duplicate entry that repeated addTranslation calls left
            // behind.
            translationOpenedState.removeAll { it == postId }
            notifyDataSetChanged()
        }
        return isOpen
    }

    // The live backing list, so changes made through it send no notify.
    val data: ArrayList<CirclePostModel>
        get() = postList

    fun showLoading(show: Boolean) {
        this.isShowLoading = show
        if (show) {
            // itemCount already counts the loader, so itemCount - 1 equals postList.size, its
            // position. Example: 5 posts inserts at 5.
            notifyItemInserted(itemCount - 1)
        } else {
            // itemCount no longer counts the loader, so it equals the position the loader held.
            // Example: 5 posts removes position 5.
            notifyItemRemoved(itemCount)
        }
        // Decorations are recomputed because rows shift when the loader appears or disappears.
        recyclerView.invalidateItemDecorations()
    }

}
