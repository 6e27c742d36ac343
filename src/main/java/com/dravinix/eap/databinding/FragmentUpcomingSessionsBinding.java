/*
 * Turns an inflated fragment_upcoming_sessions view tree into a typed holder for seven child views
 * and the ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind
 * looks each child up by ID in a fixed order and throws on the first one absent. The toolbar child
 * is wrapped in its own DravinixToolbarBinding, so its inner views are reached through that nested
 * binding. All fields are final and set once in the private constructor, so an instance always
 * refers to a single view tree.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for fragment_upcoming_sessions: the provider header, its sessions list and the toolbar.
 */
public final class FragmentUpcomingSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView providersRecyclerView;

  @NonNull
  public final ShapeableImageView therapistImageView;

  @NonNull
  public final TextView therapistNameTextView;

  /**
   * A nested binding made by DravinixToolbarBinding.bind from the view with ID toolbar, not the
   * raw view itself.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView topicsTextView;

  @NonNull
  public final MaterialButton viewProfileButton;

  private FragmentUpcomingSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView providersRecyclerView,
      @NonNull ShapeableImageView therapistImageView,
      @NonNull TextView therapistNameTextView,
      @NonNull DravinixToolbarBinding toolbar,
      @NonNull TextView topicsTextView,
      @NonNull MaterialButton viewProfileButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.providersRecyclerView = providersRecyclerView;
    this.therapistImageView = therapistImageView;
    this.therapistNameTextView = therapistNameTextView;
    this.toolbar = toolbar;
    this.topicsTextView = topicsTextView;
    this.viewProfileButton = viewProfileButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent's layout params but never attaches here; attaching happens only on
    // request, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_upcoming_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingSessionsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // A labeled block: every lookup breaks out on null, which skips the constructor call and falls
    // through to the error path below.
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.providersRecyclerView;
      RecyclerView providersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (providersRecyclerView == null) {
        break missingId;
      }

      id = R.id.therapistImageView;
      ShapeableImageView therapistImageView = ViewBindings.findChildViewById(rootView, id);
      if (therapistImageView == null) {
        break missingId;
      }

      id = R.id.therapistNameTextView;
      TextView therapistNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (therapistNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from binding the nested toolbar propagates from here, before topicsTextView
      // and viewProfileButton are looked up.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.topicsTextView;
      TextView topicsTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicsTextView == null) {
        break missingId;
      }

      id = R.id.viewProfileButton;
      MaterialButton viewProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentUpcomingSessionsBinding((ConstraintLayout) rootView, progressBar, providersRecyclerView, therapistImageView, therapistNameTextView, binding_toolbar, topicsTextView, viewProfileButton);
    }
    // Example: if therapistNameTextView is absent, id still holds R.id.therapistNameTextView, and
    // the exception message ends with the resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
