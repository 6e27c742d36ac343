/*
 * Shows a vertical list of circle posts inside one home section row. bind creates a fresh
 * HomeCirclesAdapter wired to the optional post and poll listeners, attaches it to the inner
 * RecyclerView, then asks the section listener to load posts. Every other method forwards to that
 * adapter, so each one needs bind to have run first. Because bind builds a new adapter each time,
 * data passed to the holder before a rebind is not carried over.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.recyclerview.RecyclerViewItemDecoration
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.HomeCirclesAdapter
import com.dravinix.home.databinding.HomeItemPostsBinding
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import io.github.ponnamkarthik.richlinkpreview.MetaData

/**
 * The `DynamicHomeItemPostsHolder` class is responsible for managing a list of posts in a RecyclerView.
 * It handles the data binding and interactions for each post item.
 */
class DynamicHomeItemPostsHolder(private val binding: HomeItemPostsBinding) : RecyclerView.ViewHolder(binding.root) {

    private var dynamicItem: DynamicHomeSectionsModel? = null
    private lateinit var dynamicListener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener
    /**
     * Assigned only in bind; any forwarding method called before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeCirclesAdapter: HomeCirclesAdapter

    companion object {
        fun create(parent: ViewGroup): DynamicHomeItemPostsHolder {
            // Inflated with attachToParent false because the RecyclerView attaches the holder's
            // view itself.
            val binding = HomeItemPostsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DynamicHomeItemPostsHolder(binding)
        }
    }

    fun bind(
        sectionsModel: DynamicHomeSectionsModel,
        listener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener,
        postListener: PostActionListener? = null,
        pollListener: PostPollActionListener? = null
    ) {
        this.dynamicListener = listener
        this.dynamicItem = sectionsModel
        // A new adapter on every bind, so a recycled holder starts with an empty list until
        // setPosts is called again.
        homeCirclesAdapter = HomeCirclesAdapter(postListener, pollListener)
        // Holders are reused across binds, and without this guard each rebind would stack another
        // spacing decoration. For example, 20 dp at density 2.0 gives 40 px of spacing.
        if (binding.postsRecyclerView.itemDecorationCount == 0) {
            binding.postsRecyclerView.addItemDecoration(RecyclerViewItemDecoration(20.dpToPx().toInt(), true))
        }
        binding.postsRecyclerView.adapter = homeCirclesAdapter
        binding.postsRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // Called after the adapter and layout manager are attached, so posts handed back through
        // setPosts reach the adapter that is on screen.
        listener.loadPosts()
    }

    fun setPosts(posts: List<CirclePostModel>) {
        homeCirclesAdapter.setData(posts)
    }

    fun setMyProfile(data: UserModel) {
        homeCirclesAdapter.setMyProfile(data)
    }

    fun toggleLike(postId: String) {
        homeCirclesAdapter.toggleLike(postId)
    }

    fun toggleAttend(classId: Int, isRegistered: Boolean) {
        homeCirclesAdapter.toggleAttend(classId, isRegistered)
    }

    fun delete(postId: String) {
        homeCirclesAdapter.delete(postId)
    }

    fun addMetaData(postId: String, metaData: MetaData) {
        homeCirclesAdapter.addMetaData(postId, metaData)
    }

    fun addTranslation(postId: String, content: String) {
        homeCirclesAdapter.addTranslation(postId, content)
    }

    fun toggleTranslation(postId: String): Boolean {
        // Returns whatever the adapter reports for the toggle, unchanged.
        return homeCirclesAdapter.toggleTranslation(postId)
    }

    fun updateData(data: CirclePostModel) {
        homeCirclesAdapter.updateData(data)
    }

    fun updateDataPoll(data: CirclePostModel, position: Int) {
        // The position is passed through as given; this holder does not check it against the list.
        homeCirclesAdapter.updateDataPoll(data, position)
    }


}
