/*
 * Provides the base type for the tutorial banner binding and its static inflate and bind entry
 * points. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate. Inflation ends in ViewDataBinding.inflateInternal with this layout id, and binding
 * ends in ViewDataBinding.bind on an existing view. Because the constructor takes no views,
 * callers reach the banner only through getRoot().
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
 * Base binding for item_spaces_tutorial_banner: the banner that opens the spaces tutorial; it has no views with ids. The layout declares no variables.
 */
@SuppressWarnings("unused")
public abstract class ItemSpacesTutorialBannerBinding extends ViewDataBinding {

    /**
     * Takes no view arguments and forwards localFieldCount unchanged.
     */
    protected ItemSpacesTutorialBannerBinding(
        Object bindingComponent,
        View root,
        int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    //region inflate
    @NonNull
    public static ItemSpacesTutorialBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpacesTutorialBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesTutorialBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only supplies layout params. With attachToRoot
        // true, the banner is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_tutorial_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSpacesTutorialBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attaching, so no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_tutorial_banner, null, false, bindingComponent);
    }
    //endregion

    //region bind
    @NonNull
    public static ItemSpacesTutorialBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesTutorialBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class the mapper returns, which is what makes this
        // cast line up.
        return (ItemSpacesTutorialBannerBinding) bind(bindingComponent, view, R.layout.item_spaces_tutorial_banner);
    }
    //endregion
}
