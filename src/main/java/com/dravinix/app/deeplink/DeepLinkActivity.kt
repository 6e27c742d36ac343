/*
 * Opens the screen a deep link names. The activity builds a dispatcher over the link tables of the
 * app and of each feature module, lets it match the incoming intent and start the target, then
 * closes at once. Nothing is kept between links, because each launch builds a new delegate.
 */
package com.dravinix.app.deeplink

import android.app.Activity
import android.os.Bundle
import com.dravinix.authentication.deeplink.AuthenticationDeepLinkModuleRegistry
import com.dravinix.breathe.deeplink.BreatheDeepLinkModuleRegistry
import com.dravinix.circles.deeplink.CircleDeepLinkModuleRegistry
import com.dravinix.classes.deeplink.ClassesDeepLinkModuleRegistry
import com.dravinix.core.deeplink.CoreDeepLinkModuleRegistry
import com.dravinix.eap.deeplink.EAPDeepLinkModuleRegistry
import com.dravinix.explore.deeplink.ExploreDeepLinkModuleRegistry
import com.dravinix.gmc.deeplink.GMCDeepLinkModuleRegistry
import com.dravinix.me.deeplink.MeDeepLinkModuleRegistry
import com.dravinix.media.deeplink.MediaDeepLinkModuleRegistry
import com.dravinix.onboarding.deeplink.OnboardingDeepLinkModuleRegistry
import com.dravinix.quiz.deeplink.QuizDeepLinkModuleRegistry
import com.dravinix.rings.deeplink.RingsDeepLinkModuleRegistry
import com.dravinix.search.deeplink.SearchDeeplinkModuleRegistry
import com.dravinix.sendbird.deeplink.SendbirdDeeplinkModuleRegistry
import com.dravinix.setting.deeplink.SettingDeepLinkModuleRegistry
import com.dravinix.spaces.deeplink.SpacesDeepLinkModuleRegistry
import com.dravinix.user.deeplink.EditProfileDeepLinkModuleRegistry
import com.dravinix.zoom.deeplink.ZoomDeepLinkModuleRegistry

/**
 * Receives every dravinix:// link, hands it to the delegate, which starts the screen that carries
 * the link's route, and closes itself.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each registry holds the routes that one module declares. The delegate reads this
        // activity's intent, looks its URI up across all the tables passed here and starts the
        // activity whose route matches. It then sends the result broadcast that DeepLinkReceiver
        // logs.
        DeepLinkDelegate(
            AppDeepLinkModuleRegistry(),
            AuthenticationDeepLinkModuleRegistry(),
            EditProfileDeepLinkModuleRegistry(),
            BreatheDeepLinkModuleRegistry(),
            QuizDeepLinkModuleRegistry(),
            CoreDeepLinkModuleRegistry(),
            ZoomDeepLinkModuleRegistry(),
            CircleDeepLinkModuleRegistry(),
            SettingDeepLinkModuleRegistry(),
            OnboardingDeepLinkModuleRegistry(),
            MeDeepLinkModuleRegistry(),
            ClassesDeepLinkModuleRegistry(),
            EAPDeepLinkModuleRegistry(),
            ExploreDeepLinkModuleRegistry(),
            GMCDeepLinkModuleRegistry(),
            SpacesDeepLinkModuleRegistry(),
            SendbirdDeeplinkModuleRegistry(),
            MediaDeepLinkModuleRegistry(),
            SearchDeeplinkModuleRegistry(),
            RingsDeepLinkModuleRegistry()
        ).dispatchFrom(this)
        // finish runs whether or not a route matched, so this screen does not stay in the back
        // stack after dispatch.
        finish()
    }
}
