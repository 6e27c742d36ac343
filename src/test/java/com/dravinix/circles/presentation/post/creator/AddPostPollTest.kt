/*
 * Checks when AddPostViewModel enables posting: it needs a body and a circle, and while a poll is
 * on it also needs a valid poll. PollItemAdapter and the view model are linked only through edit.
 * That helper applies a change to the adapter, passes isPollValid into updateIsPollValid and
 * returns enablePost's current value.
 */
package com.dravinix.circles.presentation.post.creator

import android.app.Application
import com.dravinix.circles.presentation.post.creator.poll.PollItemAdapter
import com.dravinix.circles.unused
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.circles.poll.PollOption
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.CommunityUseCase
import com.dravinix.foundation.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPostPollTest {

    private val viewModel = AddPostViewModel(
        UserManager.getInstance(RuntimeEnvironment.getApplication()),
        CirclesUseCase(unused()), CommunityUseCase(unused()), UseCaseDispatchers()
    )
    /**
     * Starts with two empty options, so the poll stays invalid until both are filled.
     */
    private val poll = PollItemAdapter().apply { setData(arrayListOf(PollOption(option = ""), PollOption(option = ""))) }

    private fun edit(change: PollItemAdapter.() -> Unit): Boolean? {
        poll.change()
        viewModel.updateIsPollValid(poll.isPollValid())
        return viewModel.enablePost.value
    }

    @Test
    fun aPollPostNeedsATextACircleAndEveryOptionFilledIn() {
        viewModel.updateBody("Which walk?")
        assertEquals(false, viewModel.enablePost.value)
        viewModel.updateCircleId(circleId = 3)
        assertEquals(true, viewModel.enablePost.value)

        viewModel.updateIsPollEnabled(true)
        assertEquals(false, viewModel.enablePost.value)
        // Filling only the first of the two options keeps posting disabled, and filling the second
        // enables it. After add, posting is disabled again, and delete(2) restores it.
        assertEquals(false, edit { updatePollItem(0, "Park") })
        assertEquals(true, edit { updatePollItem(1, "Beach") })
        assertEquals(false, edit { add() })
        assertEquals(true, edit { delete(2) })

        // An empty body disables posting even while the poll is valid.
        viewModel.updateBody("")
        assertEquals(false, viewModel.enablePost.value)
        viewModel.updateBody("Which walk?")
        viewModel.updateIsPollEnabled(false)
        // Once the poll is turned off, emptying option 0 no longer blocks posting.
        assertEquals(true, edit { updatePollItem(0, "") })
    }
}
