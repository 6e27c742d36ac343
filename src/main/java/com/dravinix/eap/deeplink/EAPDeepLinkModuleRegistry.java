package com.dravinix.eap.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Deep link registry of this module; its match index is empty.
 *
 * @see com.airbnb.deeplinkdispatch.DeepLinkRegistry
 */
public final class EAPDeepLinkModuleRegistry extends BaseRegistry {

  public EAPDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{ matchIndex0() })
      , new String[]{  });
  }

  private static String matchIndex0() {
    return "";
  }
}
