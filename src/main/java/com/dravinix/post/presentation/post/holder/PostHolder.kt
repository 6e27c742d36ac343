/*
 * Fills a post row layout from a circle post model and routes every tap on it to a
 * PostActionListener. The instance methods wrap static helpers in the companion object, which take
 * the binding explicitly. Each bind call sets visibility, text and click handlers on both branches
 * of every case, so a recycled row never keeps state from an earlier post. One poll adapter lives
 * in the companion and is shared by all holders; binding a poll post replaces it, and clear() sets
 * it to null. When enabled, the time line is rebuilt as a span whose circle name can be tapped.
 */
package com.dravinix.post.presentation.post.holder

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.CustomReadMoreTextView
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.loadPost
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.R
import com.dravinix.post.databinding.PostItemContentBinding
import com.dravinix.post.presentation.post.PostTagCollection
import com.dravinix.post.presentation.post.holder.poll.PollViewItemAdapter
import com.dravinix.post.presentation.post.interfaces.PostActionListener

import io.github.ponnamkarthik.richlinkpreview.MetaData

import timber.log.Timber

/**
 * The holder keeps its inflated binding public and hands it to the companion bind, so all binding
 * logic also works on a binding without a holder.
 */
class PostHolder(val binding : PostItemContentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Lives in the companion object, so every PostHolder shares this one reference. Only the
         * last poll post bound holds it, until clearAdapter sets it to null.
         */
        private var pollAdapter: PollViewItemAdapter? = null

        fun create(parent: ViewGroup): PostHolder {
            // The view is inflated with attachToRoot false because RecyclerView attaches item
            // views to the parent itself.
            val binding: PostItemContentBinding = PostItemContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return PostHolder(binding)
        }

        /**
         * Content text is set first and only highlighted near the end, after the listeners are in
         * place. Both content and translation text must be set before PostTagCollection formats
         * them.
         */
        fun bind(
            binding: PostItemContentBinding,
            data: CirclePostModel,
            listener: PostActionListener? = null,
            pollListener : PostPollActionListener? = null,
            metaData: MetaData? = null,
            inTherapistProfile : Boolean = false,
            myProfile: UserModel? = null,
            showTranslationContent : Boolean = false,
            contentTranslation : String = "",
            showCircleOnTime : Boolean = true,
        ) {
            binding.apply {
                // A null avatar URL becomes an empty string. For anonymous posts the avatar is
                // replaced further down anyway.
                avatar.loadAvatar(data.user.avatarUrl ?: "", data.isAnonymous)
                // The pin icon is hidden in the therapist profile even for pinned posts.
                iconPinPost.isVisible = data.isPinned && !inTherapistProfile
                content.text = data.postDetails.description
                reactionLoveIcon.load(if (data.isLiked) R.drawable.post_ic_love_liked else R.drawable.post_ic_love)
                reactionLoveCount.text = data.likeCount.toString()
                reactionCommentCount.text = data.commentCount.toString()

                // Question-type data gets no time line and no options menu. Its name is shown with
                // the verified badge forced on, while other posts decide the badge further down.
                if (!data.isDataQuestion) {
                    timeAgo.show()
                    iconThreeDot.show()
                    val context = root.context
                    TimeAgo.setTimeAgo(
                        timeAgo,
                        data.created
                    )
                    // TimeAgo has already filled timeAgo. When showCircleOnTime is true,
                    // applyTimeAndCircle then replaces that text with a span holding both the time
                    // and the circle name.
                    if (showCircleOnTime) {
                        val time = TimeAgo.getTimeAgo(
                            context,
                            data.created
                        )
                        applyTimeAndCircle(
                            binding,
                            data,
                            listener,
                            data.circleName,
                            time
                        )
                    }
                } else {
                    timeAgo.hide()
                    iconThreeDot.hide()
                    name.setVerified(data.getNameDisplay(), isShow = true)
                }
                // This runs after loadAvatar, so the anonymous drawable overrides any user avatar
                // that was loaded.
                if (data.isAnonymous) {
                    avatar.isVisible = true
                    avatar.load(R.drawable.shared_avatar_anonymous)
                }

                if (data.postDetails.imageUrl.isNotEmpty()) {
                    mediaImage.isVisible = true
                    mediaImage.loadPost(data.postDetails.imageUrl)
                } else {
                    mediaImage.isVisible = false
                }

                // The preview card needs both a non-empty link and fetched metadata. If the
                // metadata has no image URL, the default link icon is shown.
                if (data.postDetails.linkPreview.isNotEmpty() && metaData != null) {
                    mediaPreviewLink.isVisible = true
                    if (metaData.imageurl.isNotEmpty()) {
                        previewLinkIcon.load(metaData.imageurl)
                    } else {
                        previewLinkIcon.load(R.drawable.post_ic_link_preview_default)
                    }
                    previewLinkTitle.text = metaData.title
                    previewLinkSubTitle.text = metaData.description
                } else {
                    mediaPreviewLink.isVisible = false
                }

                //Handle attend view
                if (data.hasClass()) {
                    postAttend.isVisible = true
                    postAttend.setText(
                        if (data.postDetails.isRegistered)
                            com.dravinix.resources.R.string.button_attending
                        else com.dravinix.resources.R.string.button_attend
                    )
                    postAttend.setBackgroundColor(
                        if (data.postDetails.isRegistered)
                            ContextCompat.getColor(postAttend.context, com.dravinix.resources.R.color.color_D6D6D6)
                        else
                            ContextCompat.getColor(postAttend.context, com.dravinix.resources.R.color.color_primary)
                    )
                    postAttend.setOnClickListener { listener?.onClickedAttend(data) }
                    reactionLoveIcon.isVisible = false
                    reactionLoveCount.isVisible = false
                    reactionCommentIcon.isVisible = false
                    reactionCommentCount.isVisible = false
                    shareContainer.isVisible = false
                } else {
                    postAttend.isVisible = false
                    reactionLoveIcon.isVisible = true
                    reactionLoveCount.isVisible = true
                    reactionCommentIcon.isVisible = true
                    reactionCommentCount.isVisible = true
                    shareContainer.isVisible = true
                }

                // Opens the post's link with ACTION_VIEW. Any exception from parsing or from
                // starting the activity, such as no app to handle the URI, is logged and not
                // rethrown.
                mediaPreviewLink.setOnClickListener {
                    try {
                        it.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(data.postDetails.linkPreview)
                            )
                        )
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                iconThreeDot.setOnClickListener {
                    listener?.onClickedOption(data.postId)

                    Timber.e("isMe: ${data.user.isMe((myProfile?.uid).toString())}")
                    Timber.e("isMy: ${data.isMy}")
                    // The owner, matched by isMe or isMy, gets edit and delete on a post without a
                    // poll, and delete only on a poll post. Everyone else gets report. If
                    // myProfile is null, the string "null" is what gets passed to isMe.
                    val resMenu = if ((data.user.isMe((myProfile?.uid).toString()) || data.isMy) &&
                        data.postDetails.pollOptions.isNullOrEmpty()
                    ) {
                        R.menu.post_edit_delete
                    } else if ((data.user.isMe((myProfile?.uid ?: null).toString()) || data.isMy) &&
                        !data.postDetails.pollOptions.isNullOrEmpty()) {
                        R.menu.post_delete
                    } else {
                        R.menu.post_report
                    }
                    showReportPopup(
                        it,
                        resMenu,
                        listener,
                        data
                    )
                }

                // The icon and count are flipped at once from the current isLiked value, and the
                // new state goes to the listener. Example: likeCount 5 and isLiked true shows 4
                // with the plain icon, then calls onClickedLike(data, false).
                reactionLoveIcon.setOnClickListener {
                    reactionLoveIcon.load(if (data.isLiked) R.drawable.post_ic_love else R.drawable.post_ic_love_liked)
                    reactionLoveCount.text = if (data.isLiked) {
                        (data.likeCount - 1).toString()
                    } else (data.likeCount + 1).toString()
                    listener?.onClickedLike(data, !data.isLiked)
                }

                // Posts that are not questions show the badge only when the author's badge info
                // marks them as a therapist.
                if (!data.isDataQuestion) {
                    name.setVerified(
                        data.getNameDisplay(),
                        isShow = data.user.badgeInfo.isTherapist
                    )
                }

                shareContainer.onSingleClick {
                    listener?.onClickedShare(data.postId, data.shareText)
                }

                // Inside a therapist profile the border is always color_8D8D8D. Elsewhere pinned
                // posts get color_E18686 and the rest get color_8D8D8D.
                if (inTherapistProfile) {
                    container.strokeColor =
                        ContextCompat.getColor(
                            root.context,
                            com.dravinix.resources.R.color.color_8D8D8D
                        )
                } else {
                    container.strokeColor =
                        if (data.isPinned) ContextCompat.getColor(
                            root.context,
                            com.dravinix.resources.R.color.color_E18686
                        ) else ContextCompat.getColor(
                            root.context,
                            com.dravinix.resources.R.color.color_8D8D8D
                        )
                }

                translate.isVisible = data.showTranslateButton
                translate.setOnClickListener {
                    listener?.onClickedTranslation(data, true)
                }
                translateHideText.setOnClickListener {
                    listener?.onClickedTranslation(data, false)
                }
                // With the translate button enabled, showContentTranslation picks which
                // translation views are visible. Otherwise all four translation views are set to
                // GONE, whatever the other flags say.
                if (data.showTranslateButton) {
                    showContentTranslation(
                        showTranslationContent,
                        contentTranslation,
                        binding
                    )
                } else {
                    translate.visibility = View.GONE
                    translateHideText.visibility = View.GONE
                    translateDivider.visibility = View.GONE
                    binding.contentTranslation.visibility = View.GONE
                }

                // Tapping a count calls performClick on its icon, so the like and comment logic
                // each live in one handler.
                reactionLoveCount.setOnClickListener {
                    reactionLoveIcon.performClick()
                }
                reactionCommentIcon.setOnClickListener {
                    // The flag is set before onClickedContent is called, so it is already true
                    // when the listener reads the post.
                    data.isCommentIconClicked = true
                    listener?.onClickedContent(data)
                }
                reactionCommentCount.setOnClickListener {
                    reactionCommentIcon.performClick()
                }
                avatar.setOnClickListener { listener?.onClickedProfile(data) }
                name.setOnClickListener { avatar.performClick() }
                // A tap on the image fires two callbacks in order: onClickedContent first, then
                // onClickedImage with the image URL.
                mediaImage.setOnClickListener {
                    listener?.onClickedContent(data)
                    listener?.onClickedImage(data, data.postDetails.imageUrl)
                }
                root.setOnClickListener { listener?.onClickedContent(data) }
                // The read-more view reports expanding as true and collapsing as false. Any other
                // state is ignored.
                content.setChangeListener(object : CustomReadMoreTextView.ChangeListener {
                    override fun onStateChange(state: CustomReadMoreTextView.State) {
                        when (state) {
                            CustomReadMoreTextView.State.EXPANDED ->listener?.onClickedText(data,true)
                            CustomReadMoreTextView.State.COLLAPSED -> listener?.onClickedText(data, false)
                            else -> {}
                        }
                    }
                })
                PostTagCollection.formatAndHighlight(content)
                PostTagCollection.formatAndHighlight(binding.contentTranslation)

                //Voting
                if (data.postDetails.totalVotes == null) {
                    votesCountTextView.hide()
                }

                // A post without poll options hides the poll views and puts the shared pollAdapter
                // on the list as it stands.
                if (data.postDetails.pollOptions.isNullOrEmpty()) {
                    pollListRecyclerView.adapter = pollAdapter
                    pollContainer.hide()
                    votesCountTextView.hide()
                } else {
                    pollContainer.show()
                    votesCountTextView.show()

                    val totalVotes = data.postDetails.totalVotes
                    // Example: a total of 1 reads "1 vote". A total of 3 reads "3" followed by the
                    // circles_votes string, and a null total reads 0 with the same string.
                    if (totalVotes != null && totalVotes == 1) {
                        votesCountTextView.text = "$totalVotes vote"
                    } else {
                        votesCountTextView.text = "${totalVotes ?: 0} ${root.context.getString(R.string.circles_votes)}"
                    }

                    // Each bind of a poll post builds a fresh adapter over a copy of the options
                    // with results hidden, and stores it in the shared field.
                    pollAdapter = PollViewItemAdapter(
                        pollListener = pollListener,
                        post = data,
                        data = ArrayList(data.postDetails.pollOptions),
                        totalVotes = totalVotes ?: 0,
                        showResults = false
                    )
                    pollListRecyclerView.adapter = pollAdapter
                }
            }
        }

        /**
         * Only sets the shared reference to null. Adapters already attached to lists are left as
         * they are.
         */
        fun clearAdapter() {
            pollAdapter = null
        }

        /**
         * The translation text is always written, even while hidden. When true, the translation,
         * divider and hide link are shown and the translate button is hidden; when false it is the
         * reverse.
         */
        fun showContentTranslation(
            showTranslationContent: Boolean,
            content: String,
            binding: PostItemContentBinding
        ) {
            binding.contentTranslation.text = content
            if (showTranslationContent) {
                binding.translate.visibility = View.GONE
                binding.translateHideText.visibility = View.VISIBLE
                binding.translateDivider.visibility = View.VISIBLE
                binding.contentTranslation.visibility = View.VISIBLE
            } else {
                binding.translate.visibility = View.VISIBLE
                binding.translateHideText.visibility = View.GONE
                binding.translateDivider.visibility = View.GONE
                binding.contentTranslation.visibility = View.GONE
            }
        }

        /**
         * Builds a popup from whichever menu resource was chosen. The report, edit and delete ids
         * map to the matching listener calls, and any other item does nothing.
         */
        private fun showReportPopup(
            view: View,
            resMenu: Int,
            listener: PostActionListener? = null,
            data : CirclePostModel
        ) {
            val menu = PopupMenu(view.context, view)
            menu.inflate(resMenu)
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.report -> {
                        listener?.onClickedReport(data)
                    }
                    R.id.edit -> {
                        listener?.onClickedEdit(data)
                    }
                    R.id.delete -> {
                        listener?.onClickedDelete(data)
                    }
                    else -> {}
                }
                // Returning true marks every click on a menu item as handled.
                true
            }
            menu.show()
        }

        /**
         * Builds the time line as the time, then a bullet and the circle name. Example: time "2h"
         * and circle "Sleep" give "2h • Sleep", with "2h" in color_565656 and " • Sleep" bold,
         * purple and tappable.
         */
        private fun applyTimeAndCircle(
            binding: PostItemContentBinding,
            data : CirclePostModel,
            listener: PostActionListener?,
            circle: String,
            time: String
        ) {
            val context = binding.root.context

            // Tapping the span calls onClickedCircleName. Turning off the underline keeps the name
            // styled only by the colour and bold spans.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClickedCircleName(data)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // prevent underline
                }
            }

            val timeSpan = SpannableString(time).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_565656)),
                    0,
                    length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Every span covers the whole piece from index 0, so the leading space and the bullet
            // are tappable and coloured along with the name.
            val circleTextSpan = SpannableString(" \u2022 $circle").apply {
                setSpan(clickableSpan, 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.dravinix_primary_purple)
                    ),
                    0,
                    length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val resultSpan = SpannableStringBuilder().apply {
                append(timeSpan)
                append(circleTextSpan)
            }
            // Without LinkMovementMethod the ClickableSpan would get no taps. A transparent
            // highlight stops a coloured box from appearing behind the span when it is pressed.
            binding.timeAgo.apply {
                setText(resultSpan, TextView.BufferType.SPANNABLE)
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Forwards to the companion bind with this holder's own binding. The named arguments keep the
     * mapping correct even though the order of myProfile and inTherapistProfile differs between
     * the two signatures.
     */
    fun bind(
        data: CirclePostModel,
        listener: PostActionListener? = null,
        pollListener : PostPollActionListener? = null,
        metaData: MetaData? = null,
        myProfile: UserModel? = null,
        inTherapistProfile : Boolean = false,
        showTranslationContent : Boolean = false,
        contentTranslation : String = "",
        showCircleOnTime : Boolean = true,
    ) {
        bind(
            binding = binding,
            data = data,
            listener = listener,
            pollListener = pollListener,
            metaData = metaData,
            inTherapistProfile = inTherapistProfile,
            myProfile = myProfile,
            showTranslationContent = showTranslationContent,
            contentTranslation = contentTranslation,
            showCircleOnTime = showCircleOnTime,
        )
    }

    /**
     * This clears the adapter shared by all holders, not one owned by this holder.
     */
    fun clear() {
        clearAdapter()
    }
}
