/*
 * Declares an empty class with no members or behavior.
 */
package com.dravinix.onboarding.deeplink

class OnboardingDeepLinkModule
