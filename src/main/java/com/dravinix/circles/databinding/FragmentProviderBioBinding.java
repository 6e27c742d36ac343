/*
 * View binding for the fragment_provider_bio layout, whose root is a NestedScrollView holding
 * three ChipGroups and five TextViews. inflate builds the view tree detached, optionally adds it
 * to the parent, then hands it to bind, which finds eight required children by id in a fixed
 * order. If any child is absent, bind throws a NullPointerException naming the first missing id.
 * Otherwise it builds the immutable holder whose public fields callers use to fill the views.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dravinix.circles.R;

/**
 * A view binding for the [fragment_provider_bio] layout resource file.
 */
public final class FragmentProviderBioBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView bioLabelTextView;

    @NonNull
    public final TextView bioTextView;

    @NonNull
    public final ChipGroup languageChipGroup;

    @NonNull
    public final TextView languageLabelTextView;

    @NonNull
    public final ChipGroup locationChipGroup;

    @NonNull
    public final TextView locationTextLabel;

    @NonNull
    public final ChipGroup specializationChipGroup;

    @NonNull
    public final TextView specializationTextLabel;

    /**
     * Only bind calls this, after every view has been found, so no field is ever null.
     */
    private FragmentProviderBioBinding(@NonNull NestedScrollView rootView,
                                       @NonNull TextView bioLabelTextView, @NonNull TextView bioTextView,
                                       @NonNull ChipGroup languageChipGroup, @NonNull TextView languageLabelTextView,
                                       @NonNull ChipGroup locationChipGroup, @NonNull TextView locationTextLabel,
                                       @NonNull ChipGroup specializationChipGroup, @NonNull TextView specializationTextLabel) {
        this.rootView = rootView;
        this.bioLabelTextView = bioLabelTextView;
        this.bioTextView = bioTextView;
        this.languageChipGroup = languageChipGroup;
        this.languageLabelTextView = languageLabelTextView;
        this.locationChipGroup = locationChipGroup;
        this.locationTextLabel = locationTextLabel;
        this.specializationChipGroup = specializationChipGroup;
        this.specializationTextLabel = specializationTextLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView passed to bind, typed narrowly so callers get its
        // scroll methods without casting.
        return rootView;
    }

    /**
     * Inflate a new instance of [FragmentProviderBioBinding] from the given [LayoutInflater].
     */
    @NonNull
    public static FragmentProviderBioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of `FragmentProviderBioBinding` from the given `LayoutInflater`
     * as a child of the given `ViewGroup`, optionally attaching to the parent.
     */
    @NonNull
    public static FragmentProviderBioBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly;
        // false leaves the caller to place the view.
        View root = inflater.inflate(R.layout.fragment_provider_bio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given [View] to a new instance of [FragmentProviderBioBinding].
     */
    @NonNull
    public static FragmentProviderBioBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below and stop at the first failure. If bioLabelTextView is
        // found but bioTextView is not, the break leaves id equal to R.id.bioTextView and the
        // exception names that view, without checking the six after it.
        missingId: {
            id = R.id.bioLabelTextView;
            TextView bioLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (bioLabelTextView == null) {
                break missingId;
            }

            id = R.id.bioTextView;
            TextView bioTextView = ViewBindings.findChildViewById(rootView, id);
            if (bioTextView == null) {
                break missingId;
            }

            id = R.id.languageChipGroup;
            // findChildViewById infers the ChipGroup type from the variable, so a view with this
            // id but another class fails the cast at this assignment.
            ChipGroup languageChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (languageChipGroup == null) {
                break missingId;
            }

            id = R.id.languageLabelTextView;
            TextView languageLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (languageLabelTextView == null) {
                break missingId;
            }

            id = R.id.locationChipGroup;
            ChipGroup locationChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (locationChipGroup == null) {
                break missingId;
            }

            id = R.id.locationTextLabel;
            TextView locationTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationTextLabel == null) {
                break missingId;
            }

            id = R.id.specializationChipGroup;
            ChipGroup specializationChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (specializationChipGroup == null) {
                break missingId;
            }

            id = R.id.specializationTextLabel;
            TextView specializationTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (specializationTextLabel == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView, so passing a view of another type to bind
            // throws ClassCastException here, after all eight lookups have succeeded.
            return new FragmentProviderBioBinding((NestedScrollView) rootView, bioLabelTextView,
                    bioTextView, languageChipGroup, languageLabelTextView, locationChipGroup,
                    locationTextLabel, specializationChipGroup, specializationTextLabel);
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
