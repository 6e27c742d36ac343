/*
 * Hands the deep-link dispatch base registry a match index parsed from the string matchIndex0
 * returns, along with an empty string array.
 */
package com.dravinix.user.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class EditProfileDeepLinkModuleRegistry extends BaseRegistry {
  public EditProfileDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[] {matchIndex0()}), new String[0]);
  }

  private static String matchIndex0() {
    return "";
  }
}
