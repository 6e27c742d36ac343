/*
 * Supplies the settings module's deep-link registry to DeepLinkDispatch, passing BaseRegistry a
 * match index read from the strings that matchIndex0 returns.
 */
package com.dravinix.setting.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class SettingDeepLinkModuleRegistry extends BaseRegistry {
  public SettingDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  private static String matchIndex0() {
    return "";
  }
}
