/*
 * View binding for the item_about_loading layout: inflate creates the tree without attaching, adds
 * it to the parent if asked, and passes the root to bind. bind looks up three children, a
 * ShapeableImageView, a nested LinearLayoutCompat and an ImageView, and wraps them together with
 * the LinearLayoutCompat root. If any of the three is missing, it throws a NullPointerException
 * naming that id.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.circles.R;

/**
 * A view binding for the [item_about_loading] layout resource file.
 */
public final class ItemAboutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView avatarImageView;

    /**
     * Found as a descendant of the root, so it is a separate LinearLayoutCompat from rootView even
     * though both have the same type.
     */
    @NonNull
    public final LinearLayoutCompat containerName;

    /**
     * Typed as ImageView, so it exposes image methods rather than text ones.
     */
    @NonNull
    public final ImageView textViewDescription;

    private ItemAboutLoadingBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull ShapeableImageView avatarImageView, @NonNull LinearLayoutCompat containerName,
                                    @NonNull ImageView textViewDescription) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.containerName = containerName;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of [ItemAboutLoadingBinding] from the given [LayoutInflater].
     */
    @NonNull
    public static ItemAboutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of `ItemAboutLoadingBinding` from the given `LayoutInflater`
     * as a child of the given `ViewGroup`, optionally attaching to the parent.
     */
    @NonNull
    public static ItemAboutLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means bind sees the layout root directly; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_about_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given [View] to a new instance of [ItemAboutLoadingBinding].
     */
    @NonNull
    public static ItemAboutLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view, and id still holds that view's id when control
        // leaves the block; for example, it holds R.id.containerName if only the avatar was found.
        missingId: {
            id = R.id.avatarImageView;
            ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.containerName;
            LinearLayoutCompat containerName = ViewBindings.findChildViewById(rootView, id);
            if (containerName == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            ImageView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
            return new ItemAboutLoadingBinding((LinearLayoutCompat) rootView, avatarImageView,
                    containerName, textViewDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
