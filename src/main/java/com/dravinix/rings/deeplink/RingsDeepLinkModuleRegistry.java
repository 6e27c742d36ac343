/*
 * Builds the rings module's deep-link registry by reading a match index from strings and passing
 * it, with an empty array, to BaseRegistry.
 */
package com.dravinix.rings.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class RingsDeepLinkModuleRegistry extends BaseRegistry {
    public RingsDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[] {matchIndex()}), new String[0]);
    }

    private static String matchIndex() {
        return "";
    }
}
