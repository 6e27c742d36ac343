/*
 * Wraps the inflated main activity layout, whose root must be a LinearLayout, and exposes its
 * navigation host and bottom navigation view as fields. inflate always inflates unattached, adds
 * the root to the parent itself when asked, then hands the root to bind. bind looks up both
 * children in order and fails with the resource name of the first one missing.
 */
package com.dravinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dravinix.R;

/**
 * A view binding for the [main_activity] layout resource file.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentNavHost;

    @NonNull
    public final BottomNavigationView navView;

    private MainActivityBinding(@NonNull LinearLayout rootView,
                                @NonNull FragmentContainerView fragmentNavHost,
                                @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.fragmentNavHost = fragmentNavHost;
        this.navView = navView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the root view itself is returned; when attachToParent is
        // true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.fragment_nav_host;
            FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNavHost == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new MainActivityBinding((LinearLayout) rootView, fragmentNavHost, navView);
        }
        // Reached only through a break: if nav_view is absent, for example, id still holds
        // R.id.nav_view and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
