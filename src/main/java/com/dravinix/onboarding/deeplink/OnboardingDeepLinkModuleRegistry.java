/*
 * Registers this module's deep links with DeepLinkDispatch by giving BaseRegistry a match index
 * parsed from matchIndex0's strings, along with an empty second array.
 */
package com.dravinix.onboarding.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class OnboardingDeepLinkModuleRegistry extends BaseRegistry {
  public OnboardingDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  private static String matchIndex0() {
    return "";
  }
}
