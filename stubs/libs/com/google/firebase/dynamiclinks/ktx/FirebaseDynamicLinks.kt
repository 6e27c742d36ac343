// Stand-in for firebase-dynamic-links-ktx, which no registry serves: the Kotlin extension that hands
// on to the served firebase-dynamic-links 18.0.0.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The default FirebaseDynamicLinks instance. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
