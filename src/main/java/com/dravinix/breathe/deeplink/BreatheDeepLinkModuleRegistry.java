/*
 * Builds the deep link registry for the breathe package from a match index read out of a string
 * array, plus an empty array.
 */
package com.dravinix.breathe.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class BreatheDeepLinkModuleRegistry extends BaseRegistry {
  public BreatheDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(
         new String[]{matchIndex0()}),
        new String[]{});
  }

  private static String matchIndex0() {
    return "";
  }
}
