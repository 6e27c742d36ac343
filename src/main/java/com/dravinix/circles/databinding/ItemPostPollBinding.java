/*
 * View binding for item_post_poll: a ConstraintLayout root holding a LinearLayoutCompat, an
 * EditText and an AppCompatImageView, which bind finds by id and stores in final public fields.
 * inflate creates the tree detached, optionally adds it to the parent, and passes it to bind. bind
 * throws a NullPointerException naming the first id it cannot find, so callers get either a
 * complete holder or an exception.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.circles.R;

/**
 * A view binding for the [item_post_poll] layout resource file.
 */
public final class ItemPostPollBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat pollContainer;

    /**
     * Typed as EditText, so callers can read the entered text with getText.
     */
    @NonNull
    public final EditText pollItemTextView;

    @NonNull
    public final AppCompatImageView removeItemImageView;

    private ItemPostPollBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LinearLayoutCompat pollContainer, @NonNull EditText pollItemTextView,
                                @NonNull AppCompatImageView removeItemImageView) {
        this.rootView = rootView;
        this.pollContainer = pollContainer;
        this.pollItemTextView = pollItemTextView;
        this.removeItemImageView = removeItemImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of [ItemPostPollBinding] from the given [LayoutInflater].
     */
    @NonNull
    public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of `ItemPostPollBinding` from the given `LayoutInflater`
     * as a child of the given `ViewGroup`, optionally attaching to the parent.
     */
    @NonNull
    public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters for the root; attachToParent true
        // calls addView on it, so it must then be non-null.
        View root = inflater.inflate(R.layout.item_post_poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given [View] to a new instance of [ItemPostPollBinding].
     */
    @NonNull
    public static ItemPostPollBinding bind(@NonNull View rootView) {
        int id;
        // Checks run pollContainer, pollItemTextView, removeItemImageView in that order; if the
        // second is missing, id equals R.id.pollItemTextView at the break and the third is never
        // searched.
        missingId: {
            id = R.id.pollContainer;
            LinearLayoutCompat pollContainer = ViewBindings.findChildViewById(rootView, id);
            if (pollContainer == null) {
                break missingId;
            }

            id = R.id.pollItemTextView;
            EditText pollItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (pollItemTextView == null) {
                break missingId;
            }

            id = R.id.removeItemImageView;
            AppCompatImageView removeItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (removeItemImageView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast throws ClassCastException
            // for a view that is not a ConstraintLayout.
            return new ItemPostPollBinding((ConstraintLayout) rootView, pollContainer,
                    pollItemTextView, removeItemImageView);
        }
        // Builds a message of the form "Missing required view with ID: " followed by the full
        // resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
