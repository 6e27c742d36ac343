/*
 * Shows a list of circle posts passed in through fragment arguments and sends user actions on
 * those posts to tracking, the view model or other screens. onCreateView reads the posts,
 * onViewCreated builds a MainPostAdapter wired to postListener and to this fragment as poll
 * listener, and loadPostHistory then picks between the list and the empty state. The nested
 * MyPostPagerAdapter builds one PostsFragment per date for a ViewPager2, giving each page only the
 * posts created on that local date. Results from the post detail screen come back through
 * resultLauncher and update the matching adapter row in place.
 */
package com.dravinix.rings.presentation.posts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravinix.circles.presentation.circle.CirclePostViewModel
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.PostDetailActivity
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.common.bindings.setItemDecorationSpacing
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.post.presentation.report.ReportFragmentDialog
import com.dravinix.resources.R
import com.dravinix.rings.databinding.FragmentPostsBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PostsFragment :  Hilt_PostsFragment(), PostPollActionListener {
    /**
     * Set only once, so when the view is recreated the same inflated layout is returned again
     * instead of a new one.
     */
    private lateinit var binding: FragmentPostsBinding
    private val postViewModel: CirclePostViewModel by viewModels()
    /**
     * Null until onCreateView reads the arguments, and reset to null in onDestroy.
     */
    private var postList: List<CirclePostModel>? = null

    @Inject
    lateinit var userManager: UserManager
    companion object{
        const val EXTRA_POSTS = "EXTRA_POSTS"
        /**
         * Pattern for a post's created text: English short day and month names, 24-hour time and a
         * numeric zone offset.
         */
        const val DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss Z"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized)
            binding = FragmentPostsBinding.inflate(inflater, container, false)
        // If the key is absent, postList keeps its previous value, which is null the first time,
        // so onViewCreated falls back to an empty list and the empty state.
        if (arguments?.containsKey(EXTRA_POSTS) == true) {
            postList = arguments?.getParcelableArrayList(EXTRA_POSTS)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for every created view, so data from an earlier view is not
        // carried over except through postList.
        adapter = MainPostAdapter(postListener, this)
        binding.postsRecyclerView.adapter = adapter
        setItemDecorationSpacing(binding.postsRecyclerView, 25f)
        binding.postsRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        loadPostHistory(postList ?: emptyList())
    }

    private lateinit var adapter: MainPostAdapter

    /**
     * Shows the given posts, or the empty state when there are none.
     */
    private fun loadPostHistory(posts: List<CirclePostModel>){
        // Shown before the check, so in the empty branch it is hidden again right away.
        binding.postsRecyclerView.show()
        if (posts.isNotEmpty()) {
            binding.emptyPostsContainer.hide()
            binding.postsRecyclerView.show()
            adapter.setData(posts)
        } else {
            binding.emptyPostsContainer.show()
            binding.postsRecyclerView.hide()
        }
    }

    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        // Data questions are tracked as one answered question, and other polls as a poll option
        // click.
        if (post.isDataQuestion){
            DraviNixTracking.getInstance(requireContext()).logEventQuestionsAnswered(
                post.postId,
                1
            )
        } else{
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickPollOption(
                post.postId
            )
        }
        // The option id falls back to 0 when the post has no poll options list.
        postViewModel.votePoll(
            post.postId,
            post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0,
            post.user.id
        )
        // The row is updated locally right after the vote is requested, without waiting for the
        // view model.
        adapter.updateDataPoll(post, selectedPollPosition)
    }

    override fun onDestroy() {
        // The list and the adapter's data are both cleared, so nothing from this page is kept once
        // the fragment is gone.
        postList = null
        adapter.clearPostAll()
        super.onDestroy()
    }

    /**
     * Pager adapter with one page per date given to setupAdapter; each page is a new PostsFragment
     * holding that day's posts.
     */
    class MyPostPagerAdapter(
        private val mFragmentMgr: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(mFragmentMgr, lifecycle) {
        private var items: List<CirclePostModel> = emptyList()
        private var weekdays: List<LocalDate> = emptyList()
        fun setupAdapter(dates: List<LocalDate>, posts: List<CirclePostModel>) {
            this.weekdays = dates
            // The posts are stored reversed, so each day's page lists its posts in the opposite
            // order from the list passed in.
            this.items = posts.reversed()
        }

        override fun getItemCount(): Int {
            // With 7 dates and 3 posts there are 7 pages. With no posts there is 1 page, whatever
            // the number of dates.
            return if (items.isEmpty()) 1 else weekdays.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page keeps the posts whose local creation date equals weekdays[position]. For
            // example, position 2 shows only posts from the third date, and posts outside all
            // dates show on no page. When items is empty the lambda never runs, so weekdays is not
            // indexed.
            val list = this.items.filter {
                // Day and month names are parsed as English. The resulting
                // instant is turned into a date in the device's default zone, so a post near
                // midnight falls on the local day.
                SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(it.created)?.toInstant()
                    ?.atZone(java.time.ZoneId.systemDefault())?.toLocalDate() == weekdays[position]
            }
            val itemFragment = PostsFragment()
            val bundle = Bundle()
            // With no posts the single page gets an empty list and shows the empty state.
            if (items.isEmpty()){
                bundle.putParcelableArrayList(EXTRA_POSTS, ArrayList())
            } else{
                bundle.putParcelableArrayList(EXTRA_POSTS, ArrayList(list))
            }
            itemFragment.arguments = bundle
            // Records the position, which is also the item id that containsItem later compares
            // against.
            currentPageIds.add(position)
            return itemFragment
        }

        /**
         * Holds the positions of pages built by createFragment. A position is removed again the
         * first time containsItem matches it.
         */
        private val currentPageIds: ArrayList<Int> = ArrayList()

        /**
         * Drops a page created earlier from the tracked ids and removes its fragment,
         * so the page is built again.
         */
        override fun containsItem(itemId: Long): Boolean {
            // Only the first matching id is removed and cleared. The break ends the loop right
            // after the list is changed, so the iteration does not go on over it. The result still
            // comes from the base class.
            for (id in currentPageIds) {
                if (id.toLong() == itemId) {
                    currentPageIds.remove(itemId.toString().toInt())
                    clearFragment(id)
                    break
                }
            }
            return super.containsItem(itemId)
        }

        private fun clearFragment(fragmentId: Int) {
            val transaction = mFragmentMgr.beginTransaction()
            // Looks the fragment up using the page position as its id. Nothing is committed unless
            // the fragment found is a PostsFragment.
            val fragment = mFragmentMgr.findFragmentById(fragmentId)
            if (fragment is PostsFragment) {
                transaction.remove(fragment)
                // The removal is committed even if the manager's state has already been saved.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Registered when the fragment is constructed, which the Activity Result API requires before
     * the fragment is started.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Missing extras fall back to 0 or false, both here and again before they are
                // passed to the adapter.
                val postId = data?.getIntExtra("post_id", 0)
                val commentCount = data?.getIntExtra("count_comment", 0)
                val likeCount = data?.getIntExtra("count_like", 0)
                val isLike = data?.getBooleanExtra("is_like", false)
                adapter.toggleReloadData(
                    postId ?: 0,
                    isLike ?: false,
                    likeCount ?: 0,
                    commentCount ?: 0
                )
            }
        }

    /**
     * Built when the fragment is constructed and handed to the adapter in onViewCreated. Its
     * handlers use the adapter only after that point.
     */
    private val postListener = object : PostActionListener {
        override fun onClickedReport(data: CirclePostModel) {
            // Tracking runs in a coroutine because the user id comes from a flow, while the dialog
            // below opens at once without waiting for it.
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesReportCommentClicked(
                    userManager.user.first().uid,
                    data.postId
                )
            }
            // All four report categories make the same reportPost call, which differs only in the
            // issue code the dialog passes back.
            ReportFragmentDialog.show(childFragmentManager, object : ReportFragmentDialog.ReportListener {
                override fun onSpam(issue: Int) {
                    postViewModel.reportPost(data.postId.toString(), data.user.userId, issue)
                }

                override fun onSensitive(issue: Int) {
                    postViewModel.reportPost(data.postId.toString(), data.user.userId, issue)
                }

                override fun onHarmful(issue: Int) {
                    postViewModel.reportPost(data.postId.toString(), data.user.userId, issue)
                }

                override fun onSuicide(issue: Int) {
                    postViewModel.reportPost(data.postId.toString(), data.user.userId, issue)
                }
            })

        }

        override fun onClickedDelete(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesDeletePostClicked(
                    userManager.user.first().uid,
                    data.postId
                )
            }
            // The post is deleted only after the user confirms, and both buttons close the dialog.
            android.app.AlertDialog.Builder(requireContext())
                .setIcon(com.dravinix.circles.R.drawable.shared_ic_info)
                .setTitle(R.string.circles_delete_post_title)
                .setMessage(R.string.circles_delete_post_messages)
                .setPositiveButton(R.string.button_yes) { dialog, _ ->
                    postViewModel.deletePost(data.postId.toString())
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.button_no) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        override fun onClickedContent(data: CirclePostModel) {
            // no nav post detail if has class
            if (data.hasClass()) return
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesViewPostClicked(
                    userManager.user.first().uid,
                    data.postId
                )
            }
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("postId", data.postId)
            // Started through resultLauncher so that like and comment changes made on the detail
            // screen are written back to this list.
            resultLauncher.launch(intent)
        }

        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            // isLiked is the new state: true logs a like and likes the post, and false logs an
            // unlike and removes the like.
            if (isLiked) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesLikePostClicked(
                        userManager.user.first().uid,
                        data.postId
                    )
                }
                postViewModel.likePost(data.postId.toString())
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesUnlikePostClicked(
                        userManager.user.first().uid,
                        data.postId
                    )
                }
                postViewModel.unLikePost(data.postId.toString())
            }
        }

        override fun onClickedProfile(data: CirclePostModel) {
            // Only users with a therapist badge open a provider profile. Taps on any other user
            // are ignored.
            if (!data.user.badgeInfo.isTherapist) {
                return
            }
            ProviderProfileActivity.start(requireContext(), data.user)
        }

        override fun onClickedEdit(data: CirclePostModel) {
            NavigationManager.navPostEdit(requireContext(), data)
        }

        override fun onClickedAttend(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesAttendPostClicked(
                    userManager.user.first().uid,
                    data.postId
                )
            }
            NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
        }

        override fun onClickedCircleName(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesPostCircleClicked(
                    userManager.user.first().uid,
                    data.postId
                )
            }
            NavigationManager.navCircleDetails(
                requireContext(),
                data.circleId,
                data.circleName,
                data.imageUrl,
                isFollowing = data.isFollowed
            )
        }

        override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
            // toggleTranslation returns whether a translation is already there. If it is not, the
            // view model is asked to translate the post. The tracking event depends only on
            // isShow.
            val isTranslated = adapter.toggleTranslation(data.postId.toString())
            if (!isTranslated) postViewModel.translatePost(data.postId.toString())
            if (isShow) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventCirclesShowTranslationClicked(
                            userManager.user.first().uid,
                            data.postId
                        )
                }
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventCirclesHideTranslationClicked(
                            userManager.user.first().uid,
                            data.postId
                        )
                }
            }
        }

        override fun onClickedOption(postId: Int) {
        }

        override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
            if (isShowMore) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowMoreClicked(
                        userManager.user.first().uid,
                        data.postId
                    )
                }
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowLessClicked(
                        userManager.user.first().uid,
                        data.postId
                    )
                }
            }
        }

        override fun onClickedImage(data: CirclePostModel, url: String) {
        }

        override fun onClickedShare(postId: Int, link: String) {
            // Logged right away because only the post id is needed, not the user id. The link is
            // then shared as plain text through a chooser.
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickSharePost(postId)
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(intent, "Share Text"))
        }
    }
}
