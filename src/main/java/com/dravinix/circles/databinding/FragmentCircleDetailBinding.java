package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.circles.R;

/**
 * A view binding for the [fragment_circle_detail] layout resource file.
 */
public final class FragmentCircleDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is [fragment_circle_detail].root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView sectionLabel;

    private FragmentCircleDetailBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.sectionLabel = sectionLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of [FragmentCircleDetailBinding] from the given [LayoutInflater].
     */
    @NonNull
    public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of `FragmentCircleDetailBinding` from the given `LayoutInflater`
     * as a child of the given `ViewGroup`, optionally attaching to the parent.
     */
    @NonNull
    public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding manually after a detached inflate keeps root pointing at the layout root, not at
        // parent. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_circle_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given [View] to a new instance of [FragmentCircleDetailBinding].
     */
    @NonNull
    public static FragmentCircleDetailBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than the missing-view exception.
        ConstraintLayout view0 = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.section_label;
            TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (sectionLabel == null) {
                break missingId;
            }

            // The root is passed twice: it fills both rootView and the public constraintLayout
            // field.
            return new FragmentCircleDetailBinding(view0, view0, sectionLabel);
        }
        // Only the section label is checked, so id can only name that view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
