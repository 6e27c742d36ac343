/*
 * Turns report choices from the report dialog into a report of the bound post and its author
 * through the fragment's post view model.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.post.presentation.report.ReportFragmentDialog

class ReportPostListener(
    private val fragment: PostsHistoryFragment,
    private val data: CirclePostModel
) : ReportFragmentDialog.ReportListener {
    /**
     * All four callbacks send the same call, so only the dialog's issue value tells the categories
     * apart.
     */
    override fun onSpam(issue: Int) {
        fragment.postViewModel.reportPost(data.postId.toString(), data.user.userId, issue)
    }

    override fun onSensitive(issue: Int) {
        fragment.postViewModel.reportPost(data.postId.toString(), data.user.userId, issue)
    }

    override fun onHarmful(issue: Int) {
        fragment.postViewModel.reportPost(data.postId.toString(), data.user.userId, issue)
    }

    override fun onSuicide(issue: Int) {
        fragment.postViewModel.reportPost(data.postId.toString(), data.user.userId, issue)
    }
}
