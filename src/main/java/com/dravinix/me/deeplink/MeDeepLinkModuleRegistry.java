/*
 * Gives the deep-link library's BaseRegistry a match index read from the one string matchIndex0
 * returns, plus an empty second array.
 */
package com.dravinix.me.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class MeDeepLinkModuleRegistry extends BaseRegistry {
  public MeDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  private static String matchIndex0() {
    return "";
  }
}
