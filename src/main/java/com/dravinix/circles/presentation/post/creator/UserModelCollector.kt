/*
 * Collects the current user and copies the name, anonymous name and picture into the activity. For
 * a therapist who is not editing an existing post, it turns the anonymous switch off. Then it
 * calls initPost.
 */
package com.dravinix.circles.presentation.post.creator

import com.dravinix.circles.R
import com.dravinix.domain.models.UserModel

import kotlinx.coroutines.flow.FlowCollector

internal class UserModelCollector<T> constructor(private val activity: AddPostActivity) :
    FlowCollector<UserModel> {
    override suspend fun emit(value: UserModel) {
        // A blank anonymous name falls back to the global anonymous string.
        activity.anonymousName = if (value.anonymousName.isEmpty() || value.anonymousName == "") {
            activity.getString(R.string.global_anonymous)
        } else {
            value.anonymousName
        }
        activity.userName = value.name
        activity.profilePicUrl = value.profilePicUrl
        if (value.isUserTherapist() && activity.post == null) {
            activity.binding.switchAnon.isChecked = false
        }
        // This runs last, so initPost sees the fields set above.
        activity.initPost()
    }
}
