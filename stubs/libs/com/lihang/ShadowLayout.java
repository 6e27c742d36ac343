// Stand-in for ShadowLayout (com.lihang:ShadowLayout), which no registry serves. The app only uses it
// as a container view type in its layouts and bindings, so it is a plain FrameLayout.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
