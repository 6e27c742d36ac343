/*
 * Forwards report choices from ReportFragmentDialog to the fragment's postViewModel for one circle
 * post, passing the post id as a string and the author's user id.
 */
package com.dravinix.rings.presentation.history

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.post.presentation.report.ReportFragmentDialog

internal class PostReportListener(
    private val fragment: RingsHistoryFragment,
    private val data: CirclePostModel
) : ReportFragmentDialog.ReportListener {

    /**
     * All four callbacks make the identical call, so the category reaches reportPost only through
     * issue.
     */
    override fun onSpam(issue: Int) = fragment.postViewModel.run {
        reportPost(data.postId.toString(), data.user.userId, issue)
    }

    override fun onSensitive(issue: Int) = fragment.postViewModel.run {
        reportPost(data.postId.toString(), data.user.userId, issue)
    }

    override fun onHarmful(issue: Int) = fragment.postViewModel.run {
        reportPost(data.postId.toString(), data.user.userId, issue)
    }

    override fun onSuicide(issue: Int) = fragment.postViewModel.run {
        reportPost(data.postId.toString(), data.user.userId, issue)
    }
}
