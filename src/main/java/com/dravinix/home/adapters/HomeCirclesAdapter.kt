/*
 * Shows circle posts in a RecyclerView, each drawn by a PostHolder. It also keeps side data for
 * each post in collections keyed by the post id as a string: link previews, translated text and
 * which posts have their translation open. onBindViewHolder joins a post with these entries at
 * bind time, so the methods that change them then call notifyItemChanged on the matching row to
 * redraw it. Most methods find a row by comparing postId.toString() with the given id, so callers
 * must pass ids in that same string form.
 */
package com.dravinix.home.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.circles.poll.PollOption
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.holder.PostHolder
import com.dravinix.post.presentation.post.interfaces.PostActionListener

import io.github.ponnamkarthik.richlinkpreview.MetaData

class HomeCirclesAdapter(
    private val postListener: PostActionListener? = null,
    private val pollListener: PostPollActionListener? = null,
    private val inTherapistProfile: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows; the positions passed to the notify calls are indexes into this list.
     */
    private val postList = ArrayList<CirclePostModel>()
    private val previewLinkMap = HashMap<String, MetaData>()
    private val translationMap = HashMap<String, String>()
    /**
     * Ids of posts whose translation is shown. The same id can be added more than once, so
     * removals use removeAll to drop every copy.
     */
    private val translationOpenedState = ArrayList<String>()
    private var polls = ArrayList<PollOption>()
    private var myProfile: UserModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PostHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PostHolder) {
            val data = postList[position]
            val listener = postListener
            val pollListener = pollListener
            // A post with no stored preview gets null, and one with no translation gets an empty
            // string. The translation counts as open only if the post's id is in
            // translationOpenedState.
            val metaData =
                if (previewLinkMap.containsKey(postList[position].postId.toString()))
                    previewLinkMap[postList[position].postId.toString()]
                else null
            val inTherapistProfile = inTherapistProfile
            val translationOpened =
                translationOpenedState.contains(postList[position].postId.toString())
            val translationContent = translationMap[postList[position].postId.toString()] ?: ""

            holder.bind(
                data = data,
                listener = listener,
                pollListener = pollListener,
                metaData = metaData,
                myProfile = myProfile,
                inTherapistProfile = inTherapistProfile,
                showTranslationContent = translationOpened,
                contentTranslation = translationContent
            )
        }
    }

    override fun getItemCount() = postList.size

    fun setData(data: List<CirclePostModel>) {
        postList.clear()
        // Items are kept in the order the caller passes.
        postList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * No notify call is made here, so the new profile reaches rows only as they are next bound.
     */
    fun setMyProfile(data: UserModel) {
        myProfile = data
    }

    /**
     * Flips isLiked first and then reads the flipped value, so a post with isLiked false and
     * likeCount 4 ends with true and 5. Only the first match changes, and no notify call is made
     * here.
     */
    fun toggleLike(postId: String) {
        postList.forEachIndexed { i, it ->
            if (postList[i].postId.toString() == postId) {
                val existingObject = postList[i]
                existingObject.isLiked = !postList[i].isLiked
                existingObject.likeCount =
                    if (postList[i].isLiked) postList[i].likeCount + 1 else postList[i].likeCount - 1
                return
            }
        }
    }

    /**
     * Matches on postDetails.classId rather than postId, and stops at the first post for that
     * class.
     */
    fun toggleAttend(classId: Int, isRegistered: Boolean) {
        postList.forEachIndexed { i, it ->
            if (postList[i].postDetails.classId == classId) {
                postList[i].postDetails.isRegistered = isRegistered
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * The index is taken before removal because the post cannot be found afterward; removeAll then
     * drops every post with that id.
     */
    fun delete(postId: String) {
        val index = postList.indexOfFirst { it.postId.toString() == postId }
        postList.removeAll { it.postId.toString() == postId }
        notifyItemRemoved(index)
    }

    /**
     * The preview is stored only if a post with that id is in the list; otherwise the call does
     * nothing.
     */
    fun addMetaData(postId: String, metaData: MetaData) {
        postList.forEachIndexed { i, it ->
            if (postList[i].postId.toString() == postId) {
                previewLinkMap[postId] = metaData
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * The translation is stored and marked open even when no row matches; only the first matching
     * row is redrawn.
     */
    fun addTranslation(postId: String, content: String) {
        translationMap[postId] = content
        for (i in postList.indices) {
            if (postList[i].postId.toString() == postId) {
                notifyItemChanged(i)
                break
            }
        }

        translationOpenedState.add(postId)
    }

    /**
     * Only closes: if the translation was open it is hidden and the method returns true, otherwise
     * it returns false and changes nothing. Opening happens through addTranslation. All rows are
     * redrawn, not just the one.
     */
    fun toggleTranslation(postId: String): Boolean {
        val isOpened = translationOpenedState.contains(postId)
        if (isOpened) {
            translationOpenedState.removeAll { it == postId }
            notifyDataSetChanged()
        }

        return isOpened
    }

    /**
     * Clears the post's translation state before swapping in the new model, so the replaced row
     * shows untranslated content. Its link preview is kept. Matching compares postId values
     * directly, not their strings.
     */
    fun updateData(data: CirclePostModel) {
        translationOpenedState.removeAll { it == data.postId.toString() }
        translationMap.remove(data.postId.toString())

        postList.forEachIndexed { i, it ->
            if (postList[i].postId == data.postId) {
                postList[i] = data
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * position indexes the poll options, not the adapter rows. The chosen option's voteCount and
     * the post's totalVotes each rise by one (3 and 10 become 4 and 11). Null counts stay null
     * through ?.plus, and pollOptions must be non-null or !! throws.
     */
    fun updateDataPoll(data: CirclePostModel, position: Int) {
        val newData = data.copy()
        val voteCount =
            newData.postDetails.pollOptions!![position].voteCount?.plus(1)
        val totalVotes = newData.postDetails.totalVotes?.plus(1)
        newData.postDetails.pollOptions!![position].voteCount = voteCount
        newData.postDetails.pollOptions!![position].isSelected = true
        newData.postDetails.totalVotes = totalVotes

        postList.forEachIndexed { i, it ->
            if (postList[i].postId == data.postId) {
                // Unlike updateData, this also drops the cached link preview along with the
                // translation state.
                previewLinkMap.remove(postList[i].postId.toString())
                translationMap.remove(postList[i].postId.toString())
                translationOpenedState.removeAll { it == postList[i].postId.toString() }
                postList[i] = newData
                notifyItemChanged(i)
                return
            }
        }
    }
}
