/*
 * Exposes the custom-care tutorial layout's eight views as final typed fields, which the protected
 * constructor fills from views a concrete subclass maps. The static entry points either inflate
 * layout_custom_care_tutorial_container or bind an existing view. Each one forwards to the
 * ViewDataBinding helpers with this layout's id. The overloads without a component argument fill
 * in DataBindingUtil's default component. The overloads marked deprecated take an explicit
 * component.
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

import com.dravinix.eap.R;

@SuppressWarnings("ALL")
@SuppressLint("RestrictedApi")
public abstract class LayoutCustomCareTutorialContainerBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton buttonBack;
    /**
     * Holds the layout's action button as a Material button type, so callers can use Material
     * button features without a cast.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton customCareActionButton;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView tutorialImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tutorialToolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields
     * watched. The view arguments must come in this order, which the subclass follows when it
     * passes them from its array.
     */
    protected LayoutCustomCareTutorialContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , com.google.android.material.button.MaterialButton customCareActionButton
        , TextView descriptionTextView
        , TextView headerTextView
        , androidx.core.widget.NestedScrollView scrollView
        , TextView title
        , com.google.android.material.imageview.ShapeableImageView tutorialImageView
        , androidx.constraintlayout.widget.ConstraintLayout tutorialToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.customCareActionButton = customCareActionButton;
        this.descriptionTextView = descriptionTextView;
        this.headerTextView = headerTextView;
        this.scrollView = scrollView;
        this.title = title;
        this.tutorialImageView = tutorialImageView;
        this.tutorialToolbar = tutorialToolbar;
    }

    @NonNull
    public static LayoutCustomCareTutorialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCustomCareTutorialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands this layout's id to inflateInternal. When attachToRoot is true, the new view is
        // added to root. Otherwise, root supplies only layout parameters.
        return inflateInternal(inflater, R.layout.layout_custom_care_tutorial_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCustomCareTutorialContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the overload below, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCustomCareTutorialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view group.
        return inflateInternal(inflater, R.layout.layout_custom_care_tutorial_container, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutCustomCareTutorialContainerBinding bind(@NonNull View view) {
        // Forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCustomCareTutorialContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view by passing this layout's id along, then casts the shared
        // result to this type.
        return (LayoutCustomCareTutorialContainerBinding)bind(bindingComponent, view, R.layout.layout_custom_care_tutorial_container);
    }
}
