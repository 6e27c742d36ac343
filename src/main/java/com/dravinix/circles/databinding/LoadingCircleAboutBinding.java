package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravinix.circles.R;

/**
 * A view binding for the [loading_circle_about] layout resource file.
 */
public final class LoadingCircleAboutBinding implements ViewBinding {
    /**
     * This binding exposes only the root, because the layout names no child views.
     */
    @NonNull
    private final LinearLayout rootView;

    private LoadingCircleAboutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of [LoadingCircleAboutBinding] from the given [LayoutInflater].
     */
    @NonNull
    public static LoadingCircleAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of `LoadingCircleAboutBinding` from the given `LayoutInflater`
     * as a child of the given `ViewGroup`, optionally attaching to the parent.
     */
    @NonNull
    public static LoadingCircleAboutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the view after a detached inflate so bind gets the layout root. A true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.loading_circle_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given [View] to a new instance of [LoadingCircleAboutBinding].
     */
    @NonNull
    public static LoadingCircleAboutBinding bind(@NonNull View rootView) {
        // Checked explicitly because no child lookup runs that would fail on a null root. The
        // message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new LoadingCircleAboutBinding((LinearLayout) rootView);
    }
}
