package com.dravinix.core.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

@SuppressWarnings("unchecked")
public final class CoreDeepLinkModuleRegistry extends BaseRegistry {
  public CoreDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{
    });
  }

  // This module registers no deep links, so the match index is empty.
  private static String matchIndex0() {
    StringBuilder builder= new StringBuilder(0);
    return builder.toString();
  }
}
