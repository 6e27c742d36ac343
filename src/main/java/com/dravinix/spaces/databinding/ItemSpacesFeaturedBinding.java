/*
 * Holds the five views of the featured card, which callers read after inflating or binding
 * item_spaces_featured, and offers the static ways to obtain a binding. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates. The inflate path
 * ends in ViewDataBinding.inflateInternal with this layout id, and the bind path ends in
 * ViewDataBinding.bind on an existing view. A subclass fills the view fields once, through the
 * protected constructor.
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
 * Base binding for item_spaces_featured: the featured space card. The layout declares no variables.
 */
@SuppressWarnings("unused")
public abstract class ItemSpacesFeaturedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView banner;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardHomeFeatured;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemClassPostLive;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already found and are stored as given, so each field holds exactly what the subclass passed
     * in.
     */
    protected ItemSpacesFeaturedBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
            com.google.android.material.imageview.ShapeableImageView banner,
            com.google.android.material.card.MaterialCardView cardHomeFeatured,
            androidx.appcompat.widget.AppCompatTextView description,
            androidx.appcompat.widget.AppCompatTextView title,
            androidx.appcompat.widget.AppCompatTextView tvItemClassPostLive
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.cardHomeFeatured = cardHomeFeatured;
        this.description = description;
        this.title = title;
        this.tvItemClassPostLive = tvItemClassPostLive;
    }

    //region inflate
    @NonNull
    public static ItemSpacesFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the two-argument overload
        // further down.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpacesFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when a parent is known, so the inflated root gets layout params suited to
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, the parent only shapes the layout
        // params. When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_featured, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSpacesFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is fixed to null with no attaching, so the root's layout params from the XML
        // are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_featured, null, false, bindingComponent);
    }
    //endregion

    //region bind
    @NonNull
    public static ItemSpacesFeaturedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesFeaturedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which binding class the mapper builds, and the cast relies on that
        // id matching this class.
        return (ItemSpacesFeaturedBinding) bind(bindingComponent, view, R.layout.item_spaces_featured);
    }
    //endregion
}
