/*
 * Entry points for getting a binding of layout item_spaces_empty_class. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind with it, using DataBindingUtil's default component when none is passed. The
 * constructor only forwards to ViewDataBinding, since the layout exposes no view fields.
 */
package com.dravinix.spaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.spaces.R;

/**
 * Base binding for item_spaces_empty_class: a placeholder for a section with no classes and no views with ids. The layout declares no variables.
 */
@SuppressWarnings("unused")
public abstract class ItemSpacesEmptyClassBinding extends ViewDataBinding {

    protected ItemSpacesEmptyClassBinding(
        Object bindingComponent,
        View root,
        int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    //region inflate
    @NonNull
    public static ItemSpacesEmptyClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, via the deprecated component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpacesEmptyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root only supplies layout params unless attachToRoot is true, in which case
        // the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesEmptyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_empty_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSpacesEmptyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_empty_class, null, false, bindingComponent);
    }
    //endregion

    //region bind
    @NonNull
    public static ItemSpacesEmptyClassBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_spaces_empty_class; the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesEmptyClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSpacesEmptyClassBinding) bind(bindingComponent, view, R.layout.item_spaces_empty_class);
    }
    //endregion
}
