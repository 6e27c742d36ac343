/*
 * Drives a RecyclerView that shows one post followed by a flat list of its comments. Row 0 is the
 * post, row 1 its reaction count, and every later row maps to data[position - 2], with top-level
 * comments and replies bound by different holders. Translation text lives in translationMap and
 * its shown/hidden state in translationOpenedState, both keyed by a comment id string or by
 * postId, and both are read at bind time. Callers change state through the public setters, each of
 * which notifies the rows it affects.
 */
package com.dravinix.circles.presentation.post_detail.adapter

import android.view.View.GONE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.presentation.post_detail.holder.CommentHolder
import com.dravinix.circles.presentation.post_detail.holder.PostReactCountHolder
import com.dravinix.circles.presentation.post_detail.holder.SubCommentHolder
import com.dravinix.common.CustomReadMoreTextView
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.holder.PostHolder
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import io.github.ponnamkarthik.richlinkpreview.MetaData

class CommentAdapter(
    private val listener: CommentListener,
    private val postListener: PostActionListener? = null,
    private val pollListener: PostPollActionListener? = null,
    private var post: CirclePostModel,
    private var isCommentEnabled : Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals are the view type ints that getItemViewType returns and onCreateViewHolder
     * matches on.
     */
    enum class TYPE {
        POST,
        POST_REACT_COUNT,
        PARENT,
        CHILD
    }

    private val data = arrayListOf<CircleCommentModel>()
    private var user: UserModel = UserModel()
    /**
     * Entries survive a toggle that hides them, so reopening shows the cached text without storing
     * it again.
     */
    private val translationMap = hashMapOf<String, String>()
    private var currentSelectedReplyId: String = ""
    private var metaData: MetaData? = null
    private var myProfile : UserModel? = null
    /**
     * A list, so the same id can be added twice; that is why removal uses removeAll rather than
     * remove.
     */
    private val translationOpenedState = arrayListOf<String>()
    /**
     * Computed once from the constructor's post, so replacing post later does not change this key.
     */
    private val postId = "post_${post.postId}"

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE.POST.ordinal
            position == 1 -> TYPE.POST_REACT_COUNT.ordinal
            // From row 2 on, a commentParentId of -1 marks a top-level comment and any other value
            // marks a reply.
            getCommentPosition(position).commentParentId == -1 -> TYPE.PARENT.ordinal
            else -> TYPE.CHILD.ordinal
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
       return when (viewType) {
            TYPE.POST.ordinal -> {
                val holder = PostHolder.create(viewGroup)
                // Forces the post body open so the detail screen shows the full text instead of a
                // read-more preview.
                holder.binding.content.state = CustomReadMoreTextView.State.EXPANDED
                holder.binding.content.expand()
                holder
            }
            TYPE.POST_REACT_COUNT.ordinal -> PostReactCountHolder.create(viewGroup)
            TYPE.PARENT.ordinal -> CommentHolder.create(viewGroup)
            else -> SubCommentHolder.create(viewGroup)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val holder = viewHolder) {
            is PostReactCountHolder -> holder.bind(post, postListener)
            is PostHolder -> {
                holder.bind(
                    post,
                    postListener,
                    pollListener,
                    metaData,
                    myProfile,
                    false,
                    translationOpenedState.contains(postId),
                    translationMap[postId] ?: "",
                    false
                )

                // Runs after every bind. It strips the card border, radius and elevation and hides
                // the reaction, comment, share and circle-name views, which holder.bind may have
                // set.
                with(holder.binding) {
                    container.strokeWidth = 0
                    container.strokeColor = ContextCompat.getColor(root.context, android.R.color.transparent)
                    container.radius = 0F
                    container.elevation = 0F
                    reactionLoveIcon.visibility = GONE
                    reactionLoveCount.visibility =  GONE
                    reactionCommentIcon.visibility =  GONE
                    reactionCommentCount.visibility = GONE
                    shareContainer.visibility = GONE
                    circleName.visibility = GONE
                }

            }
            is CommentHolder -> {
                // The reply control is marked selected when currentSelectedReplyId equals this
                // comment's id. The second argument is true when the comment has any replies.
                holder.bind(
                    getCommentPosition(position),
                    getCommentPosition(position).replies.isNotEmpty(),
                    listener,
                    user,
                    isReplySelected = currentSelectedReplyId == getCommentPosition(position).commentId.toString(),
                    showTranslationContent = translationOpenedState.contains(getCommentPosition(position).commentId.toString()),
                    contentTranslation = translationMap[getCommentPosition(position).commentId.toString()] ?: "",
                    position,
                    isCommentEnabled = isCommentEnabled
                )
            }
            is SubCommentHolder -> {
                // The second argument is true for every reply except the one flagged isEnd.
                holder.bind(
                    getCommentPosition(position),
                    !getCommentPosition(position).isEnd,
                    listener,
                    user,
                    showTranslationContent = translationOpenedState.contains(getCommentPosition(position).commentId.toString()),
                    contentTranslation = translationMap[getCommentPosition(position).commentId.toString()] ?: ""
                )
            }
        }
    }

    /**
     * The two fixed rows are always present, so an empty comment list still yields 2 rows.
     */
    override fun getItemCount(): Int = data.size + 2

    // The first two rows are the post and its reaction count
    private fun getCommentPosition(position: Int) = data[position - 2]

    /**
     * Returns an adapter row. When no comment matches, indexOfFirst gives -1, so the result is 1,
     * the reaction count row.
     */
    fun getPosition(commentId: String): Int {
        val position = data.indexOfFirst {
            it.commentId.toString() == commentId
        }
        return position + 2
    }

    fun setData(data: List<CircleCommentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setUser(user: UserModel) {
        this.user = user
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the RecyclerView keeps showing the old rows until a later notify call.
     */
    fun clearPostAll() {
        data.clear()
    }

    fun setCurrentSelectedReplyId(commentId: String) {
        this.currentSelectedReplyId = commentId
        notifyDataSetChanged()
    }

    /**
     * Stores the text, marks it shown, and redraws only that comment's row. For example, a comment
     * at data index 3 redraws row 5. If the id is not in data, nothing is redrawn.
     */
    fun addCommentTranslation(commentId: String, data: String) {
        translationMap[commentId] = data
        translationOpenedState.add(commentId)
        val position = this.data.indexOfFirst {
            it.commentId.toString() == commentId
        }
        if (position != -1) notifyItemChanged(position + 2)
    }

    fun addPostTranslation(data: String) {
        translationMap[postId] = data
        translationOpenedState.add(postId)
        notifyItemChanged(0)
    }

    /**
     * Only hides a translation. It returns true after closing one that was shown, and returns
     * false with nothing changed otherwise.
     */
    fun toggleTranslation(commentId: String): Boolean {
        return if (translationOpenedState.contains(commentId)) {
            translationOpenedState.removeAll { it == commentId }
            notifyDataSetChanged()
            true
        } else {
            false
        }
    }

    /**
     * Unlike toggleTranslation, this also reopens the post translation, showing the cached text or
     * "" if none was stored.
     */
    fun togglePostTranslation() {
        if (translationOpenedState.contains(postId)) {
            translationOpenedState.removeAll { it == postId }
        } else {
            translationOpenedState.add(postId)
        }
        notifyItemChanged(0)
    }

    fun addMetaData(metaData: MetaData) {
        this.metaData = metaData
        notifyItemChanged(0)
    }

    /**
     * Rows 0 and 1 both read post, so both are redrawn.
     */
    fun updatePostDetails(post: CirclePostModel) {
        this.post = post
        notifyItemChanged(0)
        notifyItemChanged(1)
    }

    /**
     * Needs non-null pollOptions and a valid optionPosition, or this throws. It adds one vote to
     * the option and to the total and marks the option selected. For example, voteCount 4 and
     * totalVotes 10 become 5 and 11, and a null count stays null.
     */
    fun updatePostPoll(optionPosition: Int) {
        val data = post.copy()
        val voteCount = data.postDetails.pollOptions!![optionPosition].voteCount
        val totalVotes = data.postDetails.totalVotes

        data.postDetails.pollOptions!![optionPosition].voteCount = voteCount?.plus(1)
        data.postDetails.pollOptions!![optionPosition].isSelected = true
        data.postDetails.totalVotes = totalVotes?.plus(1)
        post = data
        notifyItemChanged(0)
        notifyItemChanged(1)
    }

    /**
     * Drops the cached post translation and its shown state, so the edited post first appears
     * untranslated.
     */
    fun editPostDetails(post: CirclePostModel) {
        this.post = post
        translationOpenedState.remove(postId)
        translationMap.remove(postId)
        notifyItemChanged(0)
        notifyItemChanged(1)
    }

    /**
     * Clears this comment's cached translation, then replaces every entry with the same id and
     * redraws its row at index + 2. An empty id string never matches.
     */
    fun updateComment(data: CircleCommentModel) {
        translationMap.remove(data.commentId.toString())
        translationOpenedState.removeAll { it == data.commentId.toString() }
        this.data.forEachIndexed { index, item ->
            if (item.commentId.toString() == data.commentId.toString() && data.commentId.toString().isNotEmpty()) {
                this.data[index] = data
                notifyItemChanged(index + 2)
            }
        }
    }

    /**
     * Passed to the comment and reply holders, which report row actions through it.
     */
    interface CommentListener {
        fun onClickedProfile(data: CircleCommentModel)
        fun onClickedReply(data: CircleCommentModel, position: Int)
        fun onClickedEdit(data: CircleCommentModel, isCommentParent: Boolean)
        fun onClickedDelete(data: CircleCommentModel)
        fun onClickedTranslation(data: CircleCommentModel)
        fun onClickedReport(data: CircleCommentModel)
    }
}
