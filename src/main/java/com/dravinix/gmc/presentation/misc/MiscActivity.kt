/*
 * Hosts one of three screens, chosen by a type in its launch intent, and holds the data those
 * screens read from it. start packs the type as its ordinal, plus any non-null models and flags,
 * into the intent. onCreate unpacks these into public fields, then adds the matching fragment only
 * on a fresh start, since the fragment manager restores it after recreation. The fields are
 * refilled from the intent on every creation, so hosted fragments can read them from onViewCreated
 * on.
 */
package com.dravinix.gmc.presentation.misc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.ActivityMiscBinding
import com.dravinix.gmc.presentation.GMCStartChallengeEndedFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiscActivity: Hilt_MiscActivity() {

    lateinit var viewBinding: ActivityMiscBinding
    var teamDetailsModel: TeamDetailsModel? = null
    var challengeDetailsModel: ChallengeDetailsModel? = null
    /**
     * These default to false and 0 when the caller passed no value, so they are not null after
     * onCreate.
     */
    var interested: Boolean? = null
    var interestedCount: Int? = null

    enum class Type {
        SUMMARY,
        CHALLENGE,
        CHALLENGE_ENDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_misc)

        // The ordinal is mapped back to the enum; a missing extra defaults to 0, which selects
        // SUMMARY.
        val type = Type.values()[intent.getIntExtra(TAG, 0)]
        teamDetailsModel = intent.getParcelableExtra(TAG_DATA)
        challengeDetailsModel = intent.getParcelableExtra("CHALLENGE_DETAILS")
        interested = intent.getBooleanExtra("INTERESTED", false)
        interestedCount = intent.getIntExtra("INTERESTED_COUNT", 0)

        if (savedInstanceState == null) {
            supportFragmentManager.commit {

                setReorderingAllowed(true)

                when(type) {
                    Type.SUMMARY -> add(R.id.fragment_container_view, SummaryInfoFragment::class.java, null)
                    Type.CHALLENGE -> add(R.id.fragment_container_view, ChallengePointsGuideFragment::class.java, null)
                    Type.CHALLENGE_ENDED -> add(R.id.fragment_container_view, GMCStartChallengeEndedFragment::class.java, null)
                    else -> {}
                }
            }
        }
    }

    companion object {

        const val TAG = "MiscActivity"
        const val TAG_DATA = "MiscActivity_DATA" // TeamDetailsModel

        /**
         * Null arguments are left out of the intent, so the activity falls back to its own
         * defaults for them.
         */
        fun start(context: Context,
                  type: Type,
                  teamDetailsModel: TeamDetailsModel? = null,
                  challengeDetailsModel: ChallengeDetailsModel? = null,
                  interested: Boolean? = null,
                  interestedCount: Int? = null) {
            val intent = Intent(context, MiscActivity::class.java)
            intent.putExtra(TAG, type.ordinal)
            teamDetailsModel?.let { intent.putExtra(TAG_DATA, it) }
            challengeDetailsModel?.let {intent.putExtra("CHALLENGE_DETAILS", it)}
            interested?. let { intent.putExtra("INTERESTED", it) }
            interestedCount?. let { intent.putExtra("INTERESTED_COUNT", it) }

            context.startActivity(intent)
        }
    }
}
