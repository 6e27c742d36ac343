// Stand-in for the Lokalise Android SDK (com.lokalise.sdk), which no registry serves: strings come
// from the context's own resources, in the locale the context carries.
package com.lokalise.sdk;

import android.content.Context;

public class LokaliseResources {
    private final Context context;

    public LokaliseResources(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getResources().getString(id);
    }
}
