/*
 * Declares the typed handle for the item_spaces_empty layout, exposing its placeholder image and
 * title views. Static inflate overloads create a new view tree from R.layout.item_spaces_empty,
 * and bind overloads attach to an existing one. The versions without a binding component fill in
 * DataBindingUtil's default and delegate to the deprecated versions that do the work.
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

@SuppressWarnings("unused")
public abstract class ItemSpacesEmptyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyPlaceHolderImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyTitle;

    /**
     * The views arrive already found; localFieldCount is how many observed fields the concrete
     * binding tracks.
     */
    protected ItemSpacesEmptyBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView emptyPlaceHolderImageView,
            androidx.appcompat.widget.AppCompatTextView emptyTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyPlaceHolderImageView = emptyPlaceHolderImageView;
        this.emptyTitle = emptyTitle;
    }

    //region inflate
    @SuppressWarnings("unused")
    @NonNull
    public static ItemSpacesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the overload that inflates without a parent and without attaching.
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ItemSpacesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static ItemSpacesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated views are added to root; otherwise root, when given,
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_empty, root, attachToRoot, bindingComponent);
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static ItemSpacesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_empty, null, false, bindingComponent);
    }
    //endregion

    //region bind
    @SuppressWarnings("unused")
    @NonNull
    public static ItemSpacesEmptyBinding bind(@NonNull View view) {
        // Reuses views already inflated from item_spaces_empty instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static ItemSpacesEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_spaces_empty.
        return (ItemSpacesEmptyBinding) bind(bindingComponent, view, R.layout.item_spaces_empty);
    }
    //endregion
}
