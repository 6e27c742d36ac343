/*
 * Shows a therapist's public profile, built from a UserModel passed in the launching Intent, with
 * bio, posts and classes tabs, follow and unfollow buttons and a booking entry. onCreate reads the
 * model, derives therapistId, wires the pager and tab titles, subscribes to the view model's state
 * and asks it to load data. onViewStateChange then fills the header from ResultData, or flips the
 * follow state locally on FollowToggleSuccess. The activity stays registered on the default
 * EventBus from onCreate until onDestroy, so a completed booking reloads the profile by
 * therapistId.
 */
package com.dravinix.circles.presentation.therapist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.dravinix.circles.databinding.TherapistProfileActivityBinding
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.setVerified
import com.dravinix.data.events.EventCirclesFollowing
import com.dravinix.domain.models.UserModel
import com.dravinix.events.EventBookingComplete
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

@AndroidEntryPoint
class TherapistProfileActivity : Hilt_TherapistProfileActivity() {

    companion object {
        const val TAG = "TherapistProfileActivity"

        const val EXTRA_START_DESTINATION = "start_destination"
        const val EXTRA_THERAPIST_ID = "therapist_id"
        const val EXTRA_SKIP_THERAPIST = "skip_therapist"

        /**
         * The model is stored under the TAG key, and onCreate reads it back with a non-null
         * assertion, so launching this activity without that extra throws there.
         */
        fun start(context: Context, userModel: UserModel) {
            val starter = Intent(context, TherapistProfileActivity::class.java).apply {
                putExtra(TAG, userModel)
            }
            context.startActivity(starter)
        }
    }

    private lateinit var binding: TherapistProfileActivityBinding

    private val viewModel by viewModels<TherapistProfileViewModel>()

    private lateinit var userModel: UserModel
    private lateinit var therapistId: String

    @Inject
    lateinit var userManager: UserManager

    enum class TAB(val value: Int) {
        BIO(0), POSTS(1), CLASSES(2)
    }

    private lateinit var adapter: TherapistProfilePagerAdapter

    /**
     * Keeps the state value present at recreation so onViewStateChange can recognise its replay by
     * identity and skip reapplying a follow toggle. It is cleared after the first state is
     * handled.
     */
    private var replayedState: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding = TherapistProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userModel = intent.getParcelableExtra(TAG)!!

        // Uses userId when it parses as a positive integer, otherwise the numeric id. For example,
        // userId "42" gives "42", while userId "0" or "abc" gives id.toString().
        therapistId = if (userModel.userId.toIntOrNull() == null)
            userModel.id.toString()
        else if (userModel.userId.toInt() > 0)
            userModel.userId
        else
            userModel.id.toString()

        adapter = TherapistProfilePagerAdapter(this, userModel)
        binding.viewPager.adapter = adapter

        // Titles are chosen by position through TAB.values(), so the adapter's page order must
        // match BIO, POSTS, CLASSES. A position past the last enum entry would throw.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (TAB.values()[position]) {
                TAB.BIO -> getString(R.string.circles_bio)
                TAB.POSTS -> getString(R.string.global_post)
                TAB.CLASSES -> getString(R.string.community_classes)
            }
        }.attach()

        // After recreation the state holder replays its last value, which was already applied.
        if (savedInstanceState != null) {
            // Captured before observe is called, so the first emission after recreation can be
            // compared against this instance.
            replayedState = viewModel.state.value
        }
        observe(viewModel.state, ::onViewStateChange)

        // The first load uses the passed model. A completed booking reloads through therapistId
        // instead.
        viewModel.getData(userModel)

        binding.btnFollow.setOnClickListener {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@TherapistProfileActivity)
                    .logEventCirclesFollowProvider(userModel.userId)
            }
            // Only sends the request. The counter and buttons change later, when
            // FollowToggleSuccess arrives.
            viewModel.follow(userModel.userId.toString())
        }
        binding.btnFollowing.setOnClickListener {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@TherapistProfileActivity)
                    .logEventCirclesUnfollowProvider(userModel.userId)
            }
            viewModel.unFollow(userModel.userId.toString())
        }

        binding.imageButtonBack.setOnClickListener {
            finish()
        }
    }

    private fun onViewStateChange(viewState: TherapistProfileViewState) {
        // Compares by reference, so only the exact instance replayed after recreation counts as a
        // replay. An equal but newly emitted state is handled as fresh.
        val isReplay = viewState === replayedState
        replayedState = null
        if (viewState is TherapistProfileViewState.ResultData) {
            lifecycleScope.launch {
                // Suspends until UserManager emits its first user, then logs the screen view with
                // that viewer's uid and this therapistId.
                val user = userManager.getUser().first()
                DraviNixTracking.getInstance(this@TherapistProfileActivity)
                    .logScreenCirclesProviderProfile(
                        this@TherapistProfileActivity,
                        user.uid,
                        therapistId
                    )
            }
            // Replaces the whole model, so later follow toggles count from the freshly loaded
            // values rather than the launch extras.
            userModel = viewState.data
            binding.therapistNameProfile.text = getString(R.string.circle_profile_title)
            binding.therapistName.setVerified(userModel.name, userModel.badgeInfo.isTherapist)
            binding.therapistAvatar.loadAvatar(userModel.getAvatarDisplay())
            binding.followersCount.text = userModel.followersCnt.toString()
            binding.postsCount.text = userModel.postsCnt.toString()
            binding.classesCount.text = userModel.classesCnt.toString()
            binding.description.text = userModel.longBio
            binding.locationName.text = userModel.location
            binding.languageName.text = userModel.language
            binding.eapName.text = userModel.specialization
            binding.homeCircleName.text = userModel.homeCircle

            // enableBookButton decides only the colour and what a click does. showBookButton
            // decides visibility, and because it is compared to true, a null value hides the
            // button.
            if (userModel.enableBookButton) {
                binding.btnBookSession.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.btnBookSession.context,
                        R.color.color_primary
                    )
                )
            } else {
                binding.btnBookSession.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.btnBookSession.context,
                        R.color.color_D6D6D6
                    )
                )
            }

            if (userModel.showBookButton == true) {
                binding.btnBookSession.visibility = View.VISIBLE
            } else {
                binding.btnBookSession.visibility = View.GONE
            }

            // Set again on each ResultData. It reads userModel at click time, so it follows the
            // latest loaded or toggled model.
            binding.btnBookSession.setOnClickListener {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(this@TherapistProfileActivity)
                        .logEventCirclesBookProvider(userModel.userId)
                }

                if (userModel.enableBookButton) {
                    NavigationManager.navEapBooking(
                        this@TherapistProfileActivity,
                        Bundle().apply {
                            putSerializable(
                                EXTRA_START_DESTINATION,
                                StartDestination.EAPBooking.SELECT_TOPICS
                            )
                            putBoolean(EXTRA_SKIP_THERAPIST, true)
                            // This is the model's integer therapistId, not the string therapistId
                            // derived in onCreate.
                            putInt(EXTRA_THERAPIST_ID, userModel.therapistId)
                        }
                    )
                } else {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(resources.getString(R.string.circle_therapist_book_session_registered_title))
                        .setMessage(resources.getString(R.string.circle_therapist_book_session_registered_description))
                        .setPositiveButton(resources.getString(R.string.ok_text)) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }

            }

            followState(userModel.isFollowing)

        } else if (viewState is TherapistProfileViewState.FollowToggleSuccess && !isReplay) {
            // The counter is adjusted from the previous flag. Following with 10 followers becomes
            // not following with 9, and not following with 10 becomes following with 11. A
            // replayed success is excluded, so recreation cannot apply the same toggle twice.
            val newToggle = !userModel.isFollowing
            userModel = userModel.copy(
                followersCnt = if (userModel.isFollowing)
                    userModel.followersCnt - 1 else userModel.followersCnt + 1,
                isFollowing = newToggle
            )
            binding.followersCount.text = userModel.followersCnt.toString()
            followState(userModel.isFollowing)

            // Announces that the follow relationship changed. The payload is an empty string.
            EventBus.getDefault().post(EventCirclesFollowing(""))
        }
    }

    /**
     * Keeps exactly one of the two buttons visible, so the user can only follow when not following
     * and only unfollow when following.
     */
    private fun followState(isFollowing: Boolean) {
        if (isFollowing) {
            binding.btnFollow.visibility = View.GONE
            binding.btnFollowing.visibility = View.VISIBLE
        } else {
            binding.btnFollow.visibility = View.VISIBLE
            binding.btnFollowing.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering before super.onDestroy stops booking events from reaching an activity
            // that is being torn down.
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompleteBooking(event: EventBookingComplete) {
        Timber.e("Booking Complete: $event")
        // Reloads by therapistId so the counts and booking state reflect the new booking.
        // ThreadMode.MAIN delivers the call on the main thread.
        viewModel.getData(therapistId = therapistId)
    }
}
