// Stand-in for DeepLinkDispatch's base.Utils (com.airbnb:deeplinkdispatch-base 5.x API, not served):
// turns the string chunks a generated registry holds its match index in back into bytes.
package com.airbnb.deeplinkdispatch.base;

import java.nio.charset.StandardCharsets;

public final class Utils {
  private Utils() {
  }

  /** Each char of the chunks is one byte of the index. */
  public static byte[] readMatchIndexFromStrings(String[] strings) {
    StringBuilder joined = new StringBuilder();
    for (String s : strings) {
      joined.append(s);
    }
    return joined.toString().getBytes(StandardCharsets.ISO_8859_1);
  }
}
