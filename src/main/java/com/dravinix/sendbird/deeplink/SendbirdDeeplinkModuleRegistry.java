/*
 * Builds a DeepLinkDispatch registry whose match index is read from the strings that matchIndex0
 * returns, and passes a zero-length second array to the base registry.
 */
package com.dravinix.sendbird.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class SendbirdDeeplinkModuleRegistry extends BaseRegistry {
  public SendbirdDeeplinkModuleRegistry() {
    super(
      Utils.readMatchIndexFromStrings(
        new String[]{matchIndex0()}
      ), 
      new String[]{
      });
  }

  private static String matchIndex0() {
    return "";
  }
}
