// Stand-in for LocalizationActivity (com.akexorcist.localizationactivity), which no registry serves:
// a Service whose resources carry the chosen language.
package com.akexorcist.localizationactivity.ui;

import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate;

public abstract class LocalizationService extends Service {
    private final LocalizationApplicationDelegate localizationDelegate = new LocalizationApplicationDelegate();

    @Override
    public Context getApplicationContext() {
        return localizationDelegate.getApplicationContext(super.getApplicationContext());
    }

    @Override
    public Resources getResources() {
        return localizationDelegate.getResources(this, super.getResources());
    }
}
