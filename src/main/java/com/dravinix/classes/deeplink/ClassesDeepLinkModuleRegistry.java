/*
 * Builds a deep-link registry whose match index is decoded from the single string matchIndex0
 * returns, with no extra string entries.
 */
package com.dravinix.classes.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class ClassesDeepLinkModuleRegistry extends BaseRegistry {

    public ClassesDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }

    private static String matchIndex0() {
        return "";
    }

}
