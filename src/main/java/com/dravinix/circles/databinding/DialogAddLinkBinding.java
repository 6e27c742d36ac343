/*
 * Plain view binding for the dialog_add_link layout: inflate creates the view tree and bind looks
 * up the two required children by id. If a child is absent, bind fails with an exception that
 * names the first id not found. getRoot returns the ConstraintLayout root that the bind step
 * received.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.circles.R;

/**
 * A view binding for the [dialog_add_link] layout resource file.
 */
public final class DialogAddLinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView etDialogAddLinkError;

    @NonNull
    public final EditText etLink;

    private DialogAddLinkBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView etDialogAddLinkError, @NonNull EditText etLink) {
        this.rootView = rootView;
        this.etDialogAddLinkError = etDialogAddLinkError;
        this.etLink = etLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of [DialogAddLinkBinding] from the given [LayoutInflater].
     */
    @NonNull
    public static DialogAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of `DialogAddLinkBinding` from the given `LayoutInflater`
     * as a child of the given `ViewGroup`, optionally attaching to the parent.
     */
    @NonNull
    public static DialogAddLinkBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root; parent is only
        // used for layout parameters here, and must be non-null when attachToParent is true
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_add_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given [View] to a new instance of [DialogAddLinkBinding].
     */
    @NonNull
    public static DialogAddLinkBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id it
        // searched for, so the code after the block reports that exact view; reaching the return
        // means both views were found.
        missingId: {
            id = R.id.et_dialog_add_link_error;
            TextView etDialogAddLinkError = ViewBindings.findChildViewById(rootView, id);
            if (etDialogAddLinkError == null) {
                break missingId;
            }

            id = R.id.et_link;
            EditText etLink = ViewBindings.findChildViewById(rootView, id);
            if (etLink == null) {
                break missingId;
            }

            // The cast assumes rootView is a ConstraintLayout; any other view type throws
            // ClassCastException.
            return new DialogAddLinkBinding((ConstraintLayout) rootView, etDialogAddLinkError,
                    etLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
