/*
 * Registers this module's deep-link routes with DeepLinkDispatch by passing BaseRegistry a match
 * index read from the strings matchIndex0 returns.
 */
package com.dravinix.search.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class SearchDeeplinkModuleRegistry extends BaseRegistry {
  public SearchDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[] {
    matchIndex0(),
      }), new String[] {
      
      });
  }

  private static String matchIndex0() {
    return ""
      + "";
  }
}
