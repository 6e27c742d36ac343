/*
 * Gives typed access to the views of the provider profile screen, whose layout root is a
 * CoordinatorLayout. Both inflate methods build the view tree from the activity_provider_profile
 * layout and pass its root to bind. bind looks up each required child by ID and hands all of them
 * to the private constructor. A caller therefore gets either a binding in which every field points
 * at a found view, or a NullPointerException that names the first ID not found. The fields are
 * final, so a binding keeps the same view objects for its whole life, and getRoot supplies the top
 * view to show or attach.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.dravinix.circles.R;

/**
 * Implementing ViewBinding lets callers that only need the top view use getRoot without knowing
 * the concrete layout.
 */
public final class ActivityProviderProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it has the CoordinatorLayout type because bind
   * casts the root view to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout bannerConstraintLayout;

  @NonNull
  public final MaterialButton bookButton;

  @NonNull
  public final TextView classesCountLabelTextView;

  @NonNull
  public final TextView classesCountTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout disableBookingReasonContainer;

  @NonNull
  public final TextView disableBookingReasonTextView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final TextView followersCountLabelTextView;

  @NonNull
  public final TextView followersCountTextView;

  @NonNull
  public final MaterialButton followingButton;

  /**
   * A ConstraintLayout Group has no visual content of its own, but changing its visibility changes
   * the visibility of every view it references.
   */
  @NonNull
  public final Group labelsGroup;

  @NonNull
  public final ImageButton playIntroVideoButton;

  @NonNull
  public final TextView postsCountLabelTextView;

  @NonNull
  public final TextView postsCountTextView;

  @NonNull
  public final View profileImageBgView;

  /**
   * A ContentLoadingProgressBar applies a minimum delay before it shows and a minimum display time
   * before it hides, so quick loads do not flash it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ConstraintLayout providerDetailsLayout;

  @NonNull
  public final ShapeableImageView providerImageView;

  @NonNull
  public final TextView providerNameTextView;

  @NonNull
  public final ImageButton shareButton;

  /**
   * A Space view draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every view passed its null check.
   */
  private ActivityProviderProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout bannerConstraintLayout,
      @NonNull MaterialButton bookButton, @NonNull TextView classesCountLabelTextView,
      @NonNull TextView classesCountTextView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout disableBookingReasonContainer,
      @NonNull TextView disableBookingReasonTextView, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull MaterialButton followButton,
      @NonNull TextView followersCountLabelTextView, @NonNull TextView followersCountTextView,
      @NonNull MaterialButton followingButton, @NonNull Group labelsGroup,
      @NonNull ImageButton playIntroVideoButton, @NonNull TextView postsCountLabelTextView,
      @NonNull TextView postsCountTextView, @NonNull View profileImageBgView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ConstraintLayout providerDetailsLayout,
      @NonNull ShapeableImageView providerImageView, @NonNull TextView providerNameTextView,
      @NonNull ImageButton shareButton, @NonNull Space spacer, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerConstraintLayout = bannerConstraintLayout;
    this.bookButton = bookButton;
    this.classesCountLabelTextView = classesCountLabelTextView;
    this.classesCountTextView = classesCountTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.disableBookingReasonContainer = disableBookingReasonContainer;
    this.disableBookingReasonTextView = disableBookingReasonTextView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.followButton = followButton;
    this.followersCountLabelTextView = followersCountLabelTextView;
    this.followersCountTextView = followersCountTextView;
    this.followingButton = followingButton;
    this.labelsGroup = labelsGroup;
    this.playIntroVideoButton = playIntroVideoButton;
    this.postsCountLabelTextView = postsCountLabelTextView;
    this.postsCountTextView = postsCountTextView;
    this.profileImageBgView = profileImageBgView;
    this.progressBar = progressBar;
    this.providerDetailsLayout = providerDetailsLayout;
    this.providerImageView = providerImageView;
    this.providerNameTextView = providerNameTextView;
    this.shareButton = shareButton;
    this.spacer = spacer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view that bind received, which is the view to set as content or add to a
   * container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no container from which to build layout
   * params for the root view.
   */
  @NonNull
  public static ActivityProviderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_provider_profile, parent, false);
    // Attaching is done by hand so the method can still return the binding; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs, but the view itself must be a
   * CoordinatorLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityProviderProfileBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches for the ID below rootView; a null result means no such view
      // exists there.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bannerConstraintLayout;
      ConstraintLayout bannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bookButton;
      MaterialButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.classesCountLabelTextView;
      TextView classesCountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (classesCountLabelTextView == null) {
        break missingId;
      }

      id = R.id.classesCountTextView;
      TextView classesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (classesCountTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disableBookingReasonContainer;
      ConstraintLayout disableBookingReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableBookingReasonContainer == null) {
        break missingId;
      }

      id = R.id.disableBookingReasonTextView;
      TextView disableBookingReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (disableBookingReasonTextView == null) {
        break missingId;
      }

      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.dividerView2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.followButton;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followersCountLabelTextView;
      TextView followersCountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (followersCountLabelTextView == null) {
        break missingId;
      }

      id = R.id.followersCountTextView;
      TextView followersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (followersCountTextView == null) {
        break missingId;
      }

      id = R.id.followingButton;
      MaterialButton followingButton = ViewBindings.findChildViewById(rootView, id);
      if (followingButton == null) {
        break missingId;
      }

      id = R.id.labelsGroup;
      Group labelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelsGroup == null) {
        break missingId;
      }

      id = R.id.playIntroVideoButton;
      ImageButton playIntroVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playIntroVideoButton == null) {
        break missingId;
      }

      id = R.id.postsCountLabelTextView;
      TextView postsCountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (postsCountLabelTextView == null) {
        break missingId;
      }

      id = R.id.postsCountTextView;
      TextView postsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (postsCountTextView == null) {
        break missingId;
      }

      id = R.id.profileImageBgView;
      View profileImageBgView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageBgView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.providerDetailsLayout;
      ConstraintLayout providerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsLayout == null) {
        break missingId;
      }

      id = R.id.providerImageView;
      ShapeableImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.providerNameTextView;
      TextView providerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A root of another type, such as
      // one of the inner ConstraintLayouts, throws ClassCastException even though all the children
      // were found.
      return new ActivityProviderProfileBinding((CoordinatorLayout) rootView, backButton,
          bannerConstraintLayout, bookButton, classesCountLabelTextView, classesCountTextView,
          collapsingToolbar, disableBookingReasonContainer, disableBookingReasonTextView,
          dividerView1, dividerView2, followButton, followersCountLabelTextView,
          followersCountTextView, followingButton, labelsGroup, playIntroVideoButton,
          postsCountLabelTextView, postsCountTextView, profileImageBgView, progressBar,
          providerDetailsLayout, providerImageView, providerNameTextView, shareButton, spacer,
          tabLayout, toolbar, viewPager);
    }
    // Turns the numeric ID into its readable resource name, in the form package:id/entry, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
