// Stand-in for LocalizationActivity (com.akexorcist.localizationactivity), which no registry serves:
// told before and after the activity changes to a newly chosen language.
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {
    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
