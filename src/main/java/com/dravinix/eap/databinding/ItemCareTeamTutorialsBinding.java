/*
 * Gives typed access to the title text and the tutorial list of the care team tutorials layout.
 * Its factories either inflate that layout or attach to a view already inflated from it. All of
 * them pass the layout resource ID to the data binding library, which builds the concrete subclass
 * holding both views. Overloads without a component argument use the default binding component.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.eap.R;

@SuppressWarnings("unused")
public abstract class ItemCareTeamTutorialsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final RecyclerView tutorialsRecyclerview;

    /**
     * Called by the concrete subclass with views it has already resolved; the local field count is
     * passed to the base class as is.
     */
    protected ItemCareTeamTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleTextView, RecyclerView tutorialsRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.tutorialsRecyclerview = tutorialsRecyclerview;
    }

    @NonNull
    public static ItemCareTeamTutorialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCareTeamTutorialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together, so the returned object already holds both views;
        // with attachToRoot true the layout is added to root.
        return ViewDataBinding.<ItemCareTeamTutorialsBinding>inflateInternal(inflater, R.layout.item_care_team_tutorials, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCareTeamTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCareTeamTutorialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach request, so the caller must place getRoot() in a view tree
        // itself.
        return ViewDataBinding.<ItemCareTeamTutorialsBinding>inflateInternal(inflater, R.layout.item_care_team_tutorials, null, false, component);
    }

    public static ItemCareTeamTutorialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCareTeamTutorialsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, since the library selects the binding by
        // layout ID before the cast.
        return (ItemCareTeamTutorialsBinding)bind(component, view, R.layout.item_care_team_tutorials);
    }
}
