/*
 * Typed access to layout item_spaces_exclusive_upcoming_item through four view fields: ivImage, a
 * ShapeableImageView, and the text views tvDateLive, tvSubtitle and tvTitle. The constructor takes
 * them already resolved and stores them once. Instances come from the inflate overloads, which end
 * in ViewDataBinding.inflateInternal with this layout id, or from bind on an inflated root;
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_spaces_exclusive_upcoming_item: one space card of an exclusive or upcoming row. The layout declares no variables.
 */
@SuppressWarnings("unused")
public abstract class ItemSpacesExclusiveUpcomingItemBinding extends ViewDataBinding {
    /**
     * Each view field is filled by the constructor's caller from the inflated tree and is never
     * reassigned.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateLive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    protected ItemSpacesExclusiveUpcomingItemBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
            com.google.android.material.imageview.ShapeableImageView ivImage,
            androidx.appcompat.widget.AppCompatTextView tvDateLive,
            androidx.appcompat.widget.AppCompatTextView tvSubtitle,
            androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The base class is set up before the fields are assigned; localFieldCount goes to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvDateLive = tvDateLive;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    //region inflate
    @NonNull
    public static ItemSpacesExclusiveUpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpacesExclusiveUpcomingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params; with true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesExclusiveUpcomingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_exclusive_upcoming_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSpacesExclusiveUpcomingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, the same result the one-argument overload gives.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_exclusive_upcoming_item, null, false, bindingComponent);
    }
    //endregion

    //region bind
    @NonNull
    public static ItemSpacesExclusiveUpcomingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesExclusiveUpcomingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_spaces_exclusive_upcoming_item.
        return (ItemSpacesExclusiveUpcomingItemBinding) bind(bindingComponent, view, R.layout.item_spaces_exclusive_upcoming_item);
    }
    //endregion
}
