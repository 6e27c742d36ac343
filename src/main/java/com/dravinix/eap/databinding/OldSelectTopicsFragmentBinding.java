/*
 * Exposes the select-topics fragment layout's next button, topics list and toolbar as final
 * fields, and carries a SelectTopicsViewModel variable for data binding. The protected constructor
 * fills the view fields once. The concrete binding supplies setViewModel. The static inflate
 * overloads forward to inflateInternal with the old_select_topics_fragment layout id. The static
 * bind overloads forward to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.dravinix.eap.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.R;
import com.dravinix.eap.presentation.select_topics.SelectTopicsViewModel;

@SuppressWarnings("ALL")
@SuppressLint("RestrictedApi")
public abstract class OldSelectTopicsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSelectTopicsNext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopics;
    /**
     * This field is a binding for a nested toolbar layout, not a single view, so its own views are
     * reached through this object.
     */
    @NonNull
    public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;
    @Bindable
    protected SelectTopicsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and gives the number of observable fields
     * that the concrete binding watches.
     */
    protected OldSelectTopicsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonSelectTopicsNext
        , androidx.recyclerview.widget.RecyclerView rvTopics
        , com.dravinix.resources.databinding.DravinixToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSelectTopicsNext = buttonSelectTopicsNext;
        this.rvTopics = rvTopics;
        this.toolbar = toolbar;
    }

    public @Nullable SelectTopicsViewModel getViewModel() {
        // Returns null until a model is set.
        return mViewModel;
    }

    /**
     * Abstract, so that the concrete binding can store the model and react to the change. This
     * class only reads the field back.
     */
    public abstract void setViewModel(@Nullable SelectTopicsViewModel viewModel);

    @NonNull
    public static OldSelectTopicsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OldSelectTopicsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters. When it is true, the
        // inflated view is added to root.
        return inflateInternal(inflater, R.layout.old_select_topics_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OldSelectTopicsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OldSelectTopicsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return inflateInternal(inflater, R.layout.old_select_topics_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static OldSelectTopicsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OldSelectTopicsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view as this layout, using its layout id, and casts the shared result
        // to this type.
        return (OldSelectTopicsFragmentBinding)bind(bindingComponent, view, R.layout.old_select_topics_fragment);
    }
}
