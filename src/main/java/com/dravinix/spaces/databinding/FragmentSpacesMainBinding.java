/*
 * Declares the typed handle for the fragment_spaces_main layout, exposing its RecyclerView. Its
 * static entry points either inflate that layout or attach to an already inflated view. The
 * non-deprecated overloads fill in the default binding component and delegate to the deprecated
 * ones, which call into ViewDataBinding with the layout id. The concrete subclass below supplies
 * the binding logic.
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
public abstract class FragmentSpacesMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount tells the base class how many observed fields the concrete binding tracks;
     * the view arrives already found.
     */
    protected FragmentSpacesMainBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    //region inflate
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentSpacesMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the result has no parent and is not attached.
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FragmentSpacesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static FragmentSpacesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_spaces_main under root. With attachToRoot true the new views
        // are added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spaces_main, root, attachToRoot, bindingComponent);
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static FragmentSpacesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spaces_main, null, false, bindingComponent);
    }
    //endregion

    //region bind
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentSpacesMainBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_spaces_main rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static FragmentSpacesMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call looks up the binding for this layout id, and the cast assumes the
        // view came from that layout.
        return (FragmentSpacesMainBinding) bind(bindingComponent, view, R.layout.fragment_spaces_main);
    }
    //endregion
}
