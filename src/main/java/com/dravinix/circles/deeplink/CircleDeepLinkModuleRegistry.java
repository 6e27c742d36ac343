/*
 * Gives BaseRegistry a match index that Utils.readMatchIndexFromStrings builds from the single
 * string that matchIndex0 returns.
 */
package com.dravinix.circles.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class CircleDeepLinkModuleRegistry extends BaseRegistry {
  public CircleDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  private static String matchIndex0() {
    return "";
  }
}
