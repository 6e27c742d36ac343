/*
 * Opens the report dialog for a circle post, reporting it with the chosen issue code.
 */
package com.dravinix.home

import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.post.presentation.report.ReportFragmentDialog

import kotlinx.coroutines.flow.first

suspend fun DynamicHomeFragment.reportPost(post: CirclePostModel) {
    // The user id is read once, before the dialog opens, and reused by every callback.
    val userId = userManager.user.first().userId
    ReportFragmentDialog.show(
        childFragmentManager,
        object : ReportFragmentDialog.ReportListener {

            // All four categories make the same call; only the issue code from the dialog differs.
            override fun onSpam(issue: Int) {
                viewModel.report(post.postId.toString(), userId, issue)
            }

            override fun onSensitive(issue: Int) {
                viewModel.report(post.postId.toString(), userId, issue)
            }

            override fun onHarmful(issue: Int) {
                viewModel.report(post.postId.toString(), userId, issue)
            }

            override fun onSuicide(issue: Int) {
                viewModel.report(post.postId.toString(), userId, issue)
            }
        }
    )
}
