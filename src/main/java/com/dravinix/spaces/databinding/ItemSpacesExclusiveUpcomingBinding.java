/*
 * Typed access to layout item_spaces_exclusive_upcoming through three view fields, llZeroState, rv
 * and tvHeader, set once by the constructor. Callers get an instance from one of the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with this layout, or from bind on an
 * already inflated root. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_spaces_exclusive_upcoming: a titled row of spaces (exclusive or upcoming) with its empty state. The layout declares no variables.
 */
@SuppressWarnings("unused")
public abstract class ItemSpacesExclusiveUpcomingBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views found by id; the binding never swaps them.
     */
    @NonNull
    public final android.widget.LinearLayout llZeroState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeader;

    protected ItemSpacesExclusiveUpcomingBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
            android.widget.LinearLayout llZeroState,
            androidx.recyclerview.widget.RecyclerView rv,
            androidx.appcompat.widget.AppCompatTextView tvHeader
    ) {
        // localFieldCount is passed straight through to ViewDataBinding, which sizes its
        // observed-field tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.llZeroState = llZeroState;
        this.rv = rv;
        this.tvHeader = tvHeader;
    }

    //region inflate
    @NonNull
    public static ItemSpacesExclusiveUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpacesExclusiveUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesExclusiveUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_exclusive_upcoming, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSpacesExclusiveUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attach: the view comes back detached, with no parent-derived layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_spaces_exclusive_upcoming, null, false, bindingComponent);
    }
    //endregion

    //region bind
    @NonNull
    public static ItemSpacesExclusiveUpcomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpacesExclusiveUpcomingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the data-binding mapper returns for this layout id, so the view
        // must come from item_spaces_exclusive_upcoming.
        return (ItemSpacesExclusiveUpcomingBinding) bind(bindingComponent, view, R.layout.item_spaces_exclusive_upcoming);
    }
    //endregion
}
