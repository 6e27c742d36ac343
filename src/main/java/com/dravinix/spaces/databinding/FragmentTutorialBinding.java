/*
 * Declares the typed handle for the fragment_tutorial layout: ten views found by id, the binding
 * of the included toolbar and a bindable TutorialViewModel slot. The concrete subclass passes
 * everything into the protected constructor and implements setViewModel, and getViewModel reads
 * back whatever it stored. Static inflate overloads create the views from
 * R.layout.fragment_tutorial, while bind overloads attach to a view already inflated from it. The
 * overloads without a binding component fill in the default one and delegate.
 */
package com.dravinix.spaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.spaces.R;
import com.dravinix.spaces.main.tutorial.TutorialViewModel;

@SuppressWarnings("unused")
public abstract class FragmentTutorialBinding extends ViewDataBinding {
    @Bindable
    protected TutorialViewModel mViewModel;
    @NonNull
    public final TextView corporateTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final androidx.cardview.widget.CardView imageContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TextView spaceDescriptionTextView;
    @NonNull
    public final androidx.cardview.widget.CardView spaceImageContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView spaceImageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tutorialImageView;
    /**
     * This is the binding of the included dravinix_toolbar layout, not a view. The toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final com.dravinix.resources.databinding.DravinixToolbarBinding tutorialToolbar;
    @NonNull
    public final TextView videoDescriptionTextView;

    /**
     * Fields are assigned in the same order as the parameters, and the concrete subclass supplies
     * each one from its bindings array. localFieldCount is the number of observed fields that
     * subclass tracks.
     */
    protected FragmentTutorialBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
            TextView corporateTextView,
            TextView descriptionTextView,
            androidx.cardview.widget.CardView imageContainer,
            androidx.core.widget.NestedScrollView scrollView,
            TextView spaceDescriptionTextView,
            androidx.cardview.widget.CardView spaceImageContainer,
            androidx.appcompat.widget.AppCompatImageView spaceImageView,
            TextView titleTextView,
            androidx.appcompat.widget.AppCompatImageView tutorialImageView,
            com.dravinix.resources.databinding.DravinixToolbarBinding tutorialToolbar,
            TextView videoDescriptionTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.corporateTextView = corporateTextView;
        this.descriptionTextView = descriptionTextView;
        this.imageContainer = imageContainer;
        this.scrollView = scrollView;
        this.spaceDescriptionTextView = spaceDescriptionTextView;
        this.spaceImageContainer = spaceImageContainer;
        this.spaceImageView = spaceImageView;
        this.titleTextView = titleTextView;
        this.tutorialImageView = tutorialImageView;
        this.tutorialToolbar = tutorialToolbar;
        this.videoDescriptionTextView = videoDescriptionTextView;
    }

    /**
     * Left to the concrete binding; callers can also reach it through setVariable with
     * BR.viewModel.
     */
    @SuppressWarnings("unused")
    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }
    //region inflate
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and the two-argument overload, so the views are
        // inflated without a parent and are not attached.
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // attachToRoot true adds the new views to root; false uses root, if given, only for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, bindingComponent);
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, null, false, bindingComponent);
    }
    //endregion

    //region bind
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_tutorial; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_tutorial.
        return (FragmentTutorialBinding) bind(bindingComponent, view, R.layout.fragment_tutorial);
    }
    //endregion
}
