/*
 * Lists the user's own circle posts in a MainPostAdapter and turns taps on the adapter into
 * navigation or view-model calls. On view creation it observes the view model's state, then asks
 * for the user profile and then the post list. Each arriving state updates the progress dialog or
 * one part of the adapter. Like, unlike, translate and delete go to the view model with the post
 * id as a string, and their success states come back through the same observer to update the
 * matching row. An empty list replaces the list with the share-on-circle prompt.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree

import android.os.Bundle
import android.view.View
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.ShareUtils
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.me.R
import com.dravinix.me.databinding.MeWithBonsaiTreePostHistoryFragmentBinding
import com.dravinix.navigation.NavigationManager
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's own circle posts; with none yet, a prompt to share on a circle.
 */
@AndroidEntryPoint
class MeWithBonsaiTreePostHistoryFragment :
    Hilt_MeWithBonsaiTreePostHistoryFragment<MeWithBonsaiTreePostHistoryFragmentBinding, MeWithBonsaiTreePostHistoryViewModel>(R.layout.me_with_bonsai_tree_post_history_fragment),
    PostActionListener {

    /**
     * Shown on Loading; dismissed on ResultData or on any state the when in onViewStateChange does
     * not match.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    /**
     * Created once with the fragment as its PostActionListener, so the same adapter instance and
     * its data are reattached to the new RecyclerView when the view is recreated.
     */
    private val adapter = MainPostAdapter(this)

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state, ::onViewStateChange)
        // The adapter must be attached before the requests below so that their results have a list
        // to fill.
        viewBinding.recyclerView.adapter = adapter
        // The empty-state prompt sends the user to the community circles so they can post there.
        viewBinding.buttonShareOnCircle.setOnClickListener {
            NavigationManager.navCommunityCircles(requireContext())
        }
        // The profile is requested before the posts, but the order in which the two results arrive
        // depends on the view model.
        viewModel.getUserProfile()
        viewModel.getMyPostData()
    }

    /**
     * Loading shows the dialog. A profile result leaves it open, while the post list and the else
     * branch both close it. Like, delete, preview-link and translation results only touch the
     * adapter.
     */
    private fun onViewStateChange(viewState: MeWithBonsaiTreeViewState) {
        when (viewState) {
            is MeWithBonsaiTreeViewState.Loading -> progressDialog.show(com.dravinix.resources.R.string.global_loading)
            is MeWithBonsaiTreeViewState.ResultUserProfile -> adapter.setMyProfile(viewState.data)
            is MeWithBonsaiTreeViewState.ResultData -> {
                progressDialog.dismiss()
                // For example, zero posts show circlePost and hide the list; three posts hide the
                // prompt and show the list.
                val empty = viewState.data.isEmpty()
                viewBinding.circlePost.visibility = if (empty) View.VISIBLE else View.GONE
                viewBinding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
                // Called whether or not the list is empty.
                adapter.resetData(viewState.data)
            }
            is MeWithBonsaiTreeViewState.onSuccessPreviewLink -> adapter.addMetaData(viewState.postId, viewState.metaData)
            is MeWithBonsaiTreeViewState.onSuccessDeletePost -> adapter.delete(viewState.postId)
            is MeWithBonsaiTreeViewState.onSuccessLikeState -> adapter.toggleLike(viewState.postId)
            is MeWithBonsaiTreeViewState.onSuccessTranslationPost -> adapter.addTranslation(viewState.id, viewState.data)
            else -> progressDialog.dismiss()
        }
    }

    /**
     * A tap on a therapist's profile opens the provider's profile screen; for any other author it
     * opens the post's detail screen instead.
     */
    override fun onClickedProfile(data: CirclePostModel) {
        if (data.user.badgeInfo.isTherapist) ProviderProfileActivity.start(requireContext(), data.user)
        else NavigationManager.navPostDetailDetails(requireContext(), data.id)
    }

    override fun onClickedImage(data: CirclePostModel, url: String) {}

    override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
        NavigationManager.navPostDetailDetails(requireContext(), data.id)
    }

    /**
     * The row's like state is changed only when onSuccessLikeState arrives, not at the moment of
     * the tap.
     */
    override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
        if (isLiked) viewModel.likePost(data.id.toString()) else viewModel.unLikePost(data.id.toString())
    }

    override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
        // Hiding a translation makes no view-model call; only a request to show one does.
        if (isShow) viewModel.translatePost(data.id.toString())
    }

    override fun onClickedShare(postId: Int, link: String) {
        // Hands the link text to ShareUtils for the system share flow.
        ShareUtils.shareText(requireContext(), link)
    }

    override fun onClickedEdit(data: CirclePostModel) {
        // The whole post model is passed to the edit screen, not just its id.
        NavigationManager.navPostEdit(requireContext(), data)
    }

    override fun onClickedDelete(data: CirclePostModel) {
        // The row is removed by adapter.delete only after onSuccessDeletePost comes back.
        viewModel.deletePost(data.id.toString())
    }

    override fun onClickedAttend(data: CirclePostModel) {
        // Opens the class referred to by the post's details through its classId.
        NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
    }

    override fun onClickedOption(postId: Int) {}

    override fun onClickedReport(data: CirclePostModel) {}

    override fun onClickedContent(data: CirclePostModel) {
        NavigationManager.navPostDetailDetails(requireContext(), data.id)
    }

    override fun onClickedCircleName(data: CirclePostModel) {
        // Passes the circle's id, name, image url and follow flag taken from the post.
        NavigationManager.navCircleDetails(requireContext(), data.circleId, data.circleName, data.imageUrl, isFollowing = data.isFollowed)
    }
}
