// Stand-in for the Lokalise Android SDK (com.lokalise.sdk), which no registry serves. The app's
// translations come from its own resources: nothing is fetched from the translation service.
package com.lokalise.sdk;

import android.content.Context;

public final class Lokalise {
    private Lokalise() {
    }

    public static void init(Context context, String sdkToken, String projectId) {
    }

    public static void setPreRelease(boolean preRelease) {
    }

    /** Fetches nothing: the bundled strings stay in use. */
    public static void updateTranslations() {
    }
}
