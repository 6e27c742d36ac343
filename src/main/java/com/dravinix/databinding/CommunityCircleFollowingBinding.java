/*
 * Holds typed references to the views of the community_circle_following layout so callers need no
 * findViewById. Both inflate overloads turn the layout into views and pass the root to bind().
 * bind() looks up block_circle_following and then recycler_view below the root and builds the
 * binding from them. If either view is absent, it throws a NullPointerException that names the
 * first id it could not find. getRoot() hands back the FrameLayout root that bind() received.
 */
package com.dravinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.R;

/**
 * A view binding for the [community_circle_following] layout resource file: the followed circles
 * above the community pager.
 */
public final class CommunityCircleFollowingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout blockCircleFollowing;

    @NonNull
    public final RecyclerView recyclerView;

    private CommunityCircleFollowingBinding(@NonNull FrameLayout rootView,
                                            @NonNull LinearLayout blockCircleFollowing,
                                            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.blockCircleFollowing = blockCircleFollowing;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityCircleFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityCircleFollowingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and then added by hand. inflate() with
        // attach true would return parent instead of the layout root, and bind() needs the root.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.community_circle_following, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityCircleFollowingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the view that was missing. For
        // example, if recycler_view is absent, the exception names recycler_view's resource name.
        missingId: {
            id = R.id.block_circle_following;
            LinearLayout blockCircleFollowing = ViewBindings.findChildViewById(rootView, id);
            if (blockCircleFollowing == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView must be the layout's FrameLayout; any other view type fails this cast with
            // a ClassCastException.
            return new CommunityCircleFollowingBinding((FrameLayout) rootView, blockCircleFollowing,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
