/*
 * Builds the explore module's deep link registry from a match index read out of the string
 * returned by matchIndex0, passing an empty array as the second argument.
 */
package com.dravinix.explore.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Registry of explore module.
 */
public final class ExploreDeepLinkModuleRegistry extends BaseRegistry {
    public ExploreDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
    }

    private static String matchIndex0() {
        return "";
    }
}
