/*
 * Builds the deep-link base registry from a match index read from matchIndex0's string, passing an
 * empty string array as its second argument.
 */
package com.dravinix.app.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class AppDeepLinkModuleRegistry extends BaseRegistry {

    public AppDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }

    private static String matchIndex0() {
        return "";
    }
}
