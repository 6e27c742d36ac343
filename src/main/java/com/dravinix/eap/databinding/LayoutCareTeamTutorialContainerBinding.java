/*
 * Exposes the care-team tutorial layout's six views as final typed fields and offers static ways
 * to inflate or bind it. The protected constructor fills the fields once, from the views a
 * concrete subclass finds. Every inflate overload ends in inflateInternal with this layout's id.
 * Every bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.dravinix.eap.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravinix.eap.R;

@SuppressWarnings("ALL")
@SuppressLint("RestrictedApi")
public abstract class LayoutCareTeamTutorialContainerBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tutorialToolbar;
    @NonNull
    public final ViewPager2 tutorialViewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding. The concrete binding for this layout passes 0.
     */
    protected LayoutCareTeamTutorialContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , androidx.core.widget.NestedScrollView scrollView
        , TabLayout tabLayout
        , TextView title
        , androidx.constraintlayout.widget.ConstraintLayout tutorialToolbar
        , ViewPager2 tutorialViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.title = title;
        this.tutorialToolbar = tutorialToolbar;
        this.tutorialViewPager = tutorialViewPager;
    }

    @NonNull
    public static LayoutCareTeamTutorialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. The caller only
        // chooses the parent and whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCareTeamTutorialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for the new view's layout parameters, and the
        // caller must add the view later.
        return inflateInternal(inflater, R.layout.layout_care_team_tutorial_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCareTeamTutorialContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the two-argument overload below, which
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCareTeamTutorialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout parameters from a parent.
        return inflateInternal(inflater, R.layout.layout_care_team_tutorial_container, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutCareTeamTutorialContainerBinding bind(@NonNull View view) {
        // Forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCareTeamTutorialContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view as this layout by passing the layout id along. The shared result
        // is cast to this type.
        return (LayoutCareTeamTutorialContainerBinding)bind(bindingComponent, view, R.layout.layout_care_team_tutorial_container);
    }
}
