/*
 * Supplies the DeepLinkDispatch BaseRegistry with a match index parsed from the strings that
 * matchIndex0 returns, plus an empty second string array.
 */
package com.dravinix.authentication.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class AuthenticationDeepLinkModuleRegistry extends BaseRegistry {
  public AuthenticationDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  private static String matchIndex0() {
    return "";
  }
}
