/*
 * Shows the splash screen by hosting SplashFragment, and opens a Branch session on each start or
 * new intent. The session's callback decides how to route the incoming link. A clicked Branch link
 * is forwarded with its full parameters. Otherwise the intent is checked for a Firebase dynamic
 * link, and its action and id query values are forwarded. Either way the event goes to the default
 * EventBus one second later, so receivers must be registered by then.
 */
package com.dravinix.app.features.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.dravinix.R
import com.dravinix.databinding.SplashActivityBinding
import com.dravinix.events.ReceiveBranchDeepLink
import com.dravinix.events.ReceiveDeeplink
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: SplashActivityBinding
    /**
     * Set only when the session reports a clicked Branch link.
     */
    private var branchReferringParams: JSONObject? = null
    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { referringParams, error ->
            Timber.e("splash referringParams: $referringParams")

            // A session error or missing parameters ends the callback with nothing posted.
            if (error == null && referringParams != null) {
                if (referringParams.getBoolean("+clicked_branch_link")) {
                    branchReferringParams = referringParams
                    // The post is delayed by 1000 ms on the calling thread's looper, so the event
                    // arrives after subscribers have had time to register.
                    Handler(Looper.myLooper()!!).postDelayed({
                        val eventBus = EventBus.getDefault()
                        eventBus.post(ReceiveBranchDeepLink(referringParams))
                    }, 1000)
                } else {
                    // Without a Branch click, the activity's current intent is examined instead.
                    // The listeners are bound to this activity, so they are removed when it stops.
                    Firebase.dynamicLinks
                        .getDynamicLink(intent)
                        .addOnSuccessListener(this) { pendingDynamicLinkData ->
                            // Get deep link from result (may be null if no link is found)
                            var deepLink = ""
                            var action = ""
                            var key = ""
                            if (pendingDynamicLinkData != null) {
                                deepLink =
                                    pendingDynamicLinkData.link?.toString().orEmpty()
                                action =
                                    pendingDynamicLinkData.link?.getQueryParameter("action").orEmpty()
                                key =
                                    pendingDynamicLinkData.link?.getQueryParameter("id").orEmpty()
                            }

                            Timber.e("mindfidynamiclink deepLink $deepLink paramAction $action paramKey $key")
                            // The event is posted whenever the link is non-empty, even if action
                            // or key is empty.
                            if (deepLink.isNotEmpty()) {
                                Timber.e("firebaseDynamicLink")
                                Handler(Looper.myLooper()!!).postDelayed({
                                    val eventBus = EventBus.getDefault()
                                    eventBus.post(
                                        ReceiveDeeplink(
                                            action,
                                            key
                                        )
                                    )
                                }, 1000)
                            }
                        }
                        .addOnFailureListener(this) { e -> Timber.e(e) }
                }
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second add would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<SplashFragment>(R.id.fragment_container_view)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Applies the custom transition every time the activity finishes.
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
    }

    public override fun onStart() {
        super.onStart()
        // The extra is set before init on each start, so Branch opens a new session rather than
        // reusing one.
        intent?.putExtra("branch_force_new_session", true)
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).init()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent runs first so that both the Branch init and the Firebase lookup in the
        // callback read the new intent, not the launching one.
        setIntent(intent)
        getIntent()?.putExtra("branch_force_new_session", true)
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).init()
    }
}
