/*
 * Hands the DeepLinkDispatch base registry a match index read from a single string chunk, with an
 * empty string array as its second argument.
 */
package com.dravinix.quiz.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class QuizDeepLinkModuleRegistry extends BaseRegistry {
  private static String matchIndex0() {
    return "";
  }

  public QuizDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
  }
}
