/*
 * Registers this module's deep links with the dispatch library by passing its match index strings
 * to BaseRegistry.
 */
package com.dravinix.zoom.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class ZoomDeepLinkModuleRegistry extends BaseRegistry {
  public ZoomDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  private static String matchIndex0() {
    return "";
  }
}
