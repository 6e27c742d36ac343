// Stand-in for the Lokalise Android SDK (com.lokalise.sdk), which no registry serves: the wrapped
// context hands on to the app's own resources.
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;

public class LokaliseContextWrapper extends ContextWrapper {
    private LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new LokaliseContextWrapper(base);
    }
}
