/*
 * Holds a direct reference to each required view of the activity_share_the_love layout, so callers
 * need no repeated findViewById lookups. inflate builds the tree and hands its root to bind. bind
 * looks up every required child by id in a fixed order, wraps the included toolbar in its own
 * binding, and passes the results to the private constructor. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException naming it, so no instance is created with a
 * missing view. Every field is final and set once.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.dravinix.gmc.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class ActivityShareTheLoveBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a layout with another top-level type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the descendant that bind found under the matching id. All of them
   * are non-null, because bind throws before construction when any lookup comes back empty.
   */
  @NonNull
  public final MaterialButton buttonShareTheLove;

  /**
   * bind checks only that a view with this id exists and assigns it to the ShadowLayout type; it
   * sets nothing on it.
   */
  @NonNull
  public final ShadowLayout cardShareTheLoveChallengePoints;

  @NonNull
  public final ShadowLayout cardShareTheLoveSuccessfulReferral;

  @NonNull
  public final ImageView firstSectionImageView;

  @NonNull
  public final TextView firstSectionTextView;

  @NonNull
  public final TextView howItWorksTextView;

  @NonNull
  public final ImageView ivShareTheLoveLeft;

  @NonNull
  public final ImageView ivShareTheLoveRight;

  @NonNull
  public final LinearLayout llShareTheLovePointsLeft;

  @NonNull
  public final LinearLayout llShareTheLovePointsRight;

  @NonNull
  public final ProgressBar pbShareTheLove;

  /**
   * Handed over as inflated: bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView referralsRecyclerView;

  @NonNull
  public final ImageView secondSectionImageView;

  @NonNull
  public final TextView secondSectionTextView;

  @NonNull
  public final NestedScrollView svShareTheLove;

  @NonNull
  public final ImageView thirdSectionImageView;

  @NonNull
  public final TextView thirdSectionTextView;

  /**
   * Unlike the other fields, this is a nested binding for the included toolbar, built by
   * DravinixToolbarBinding.bind from the view with id toolbar. The toolbar's inner views are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView tvShareTheLoveChallengePoints;

  @NonNull
  public final TextView tvShareTheLoveDesc;

  /**
   * Declared as AppCompatTextView, so the generic lookup in bind assigns to that type. A view of
   * an unrelated class under this id would throw ClassCastException at that assignment instead of
   * taking the missing-id path.
   */
  @NonNull
  public final AppCompatTextView tvShareTheLovePointsLeft;

  @NonNull
  public final AppCompatTextView tvShareTheLovePointsRight;

  @NonNull
  public final TextView tvShareTheLoveSuccessfulReferralsCount;

  @NonNull
  public final TextView tvShareTheLoveTitle;

  @NonNull
  public final TextView tvShareTheLoveUniquecode;

  @NonNull
  public final TextView tvShareTheLoveUniquecodeText;

  /**
   * The constructor is private, so bind is its only caller and the non-null state of every field
   * depends on the checks made there. Parameters follow the order of the lookups.
   */
  private ActivityShareTheLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonShareTheLove,
      @NonNull ShadowLayout cardShareTheLoveChallengePoints,
      @NonNull ShadowLayout cardShareTheLoveSuccessfulReferral,
      @NonNull ImageView firstSectionImageView, @NonNull TextView firstSectionTextView,
      @NonNull TextView howItWorksTextView, @NonNull ImageView ivShareTheLoveLeft,
      @NonNull ImageView ivShareTheLoveRight, @NonNull LinearLayout llShareTheLovePointsLeft,
      @NonNull LinearLayout llShareTheLovePointsRight, @NonNull ProgressBar pbShareTheLove,
      @NonNull RecyclerView referralsRecyclerView, @NonNull ImageView secondSectionImageView,
      @NonNull TextView secondSectionTextView, @NonNull NestedScrollView svShareTheLove,
      @NonNull ImageView thirdSectionImageView, @NonNull TextView thirdSectionTextView,
      @NonNull DravinixToolbarBinding toolbar, @NonNull TextView tvShareTheLoveChallengePoints,
      @NonNull TextView tvShareTheLoveDesc, @NonNull AppCompatTextView tvShareTheLovePointsLeft,
      @NonNull AppCompatTextView tvShareTheLovePointsRight,
      @NonNull TextView tvShareTheLoveSuccessfulReferralsCount,
      @NonNull TextView tvShareTheLoveTitle, @NonNull TextView tvShareTheLoveUniquecode,
      @NonNull TextView tvShareTheLoveUniquecodeText) {
    this.rootView = rootView;
    this.buttonShareTheLove = buttonShareTheLove;
    this.cardShareTheLoveChallengePoints = cardShareTheLoveChallengePoints;
    this.cardShareTheLoveSuccessfulReferral = cardShareTheLoveSuccessfulReferral;
    this.firstSectionImageView = firstSectionImageView;
    this.firstSectionTextView = firstSectionTextView;
    this.howItWorksTextView = howItWorksTextView;
    this.ivShareTheLoveLeft = ivShareTheLoveLeft;
    this.ivShareTheLoveRight = ivShareTheLoveRight;
    this.llShareTheLovePointsLeft = llShareTheLovePointsLeft;
    this.llShareTheLovePointsRight = llShareTheLovePointsRight;
    this.pbShareTheLove = pbShareTheLove;
    this.referralsRecyclerView = referralsRecyclerView;
    this.secondSectionImageView = secondSectionImageView;
    this.secondSectionTextView = secondSectionTextView;
    this.svShareTheLove = svShareTheLove;
    this.thirdSectionImageView = thirdSectionImageView;
    this.thirdSectionTextView = thirdSectionTextView;
    this.toolbar = toolbar;
    this.tvShareTheLoveChallengePoints = tvShareTheLoveChallengePoints;
    this.tvShareTheLoveDesc = tvShareTheLoveDesc;
    this.tvShareTheLovePointsLeft = tvShareTheLovePointsLeft;
    this.tvShareTheLovePointsRight = tvShareTheLovePointsRight;
    this.tvShareTheLoveSuccessfulReferralsCount = tvShareTheLoveSuccessfulReferralsCount;
    this.tvShareTheLoveTitle = tvShareTheLoveTitle;
    this.tvShareTheLoveUniquecode = tvShareTheLoveUniquecode;
    this.tvShareTheLoveUniquecodeText = tvShareTheLoveUniquecodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTheLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout params from any
    // container and is not attached; the caller must install getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTheLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs, while parent still supplies the root's layout params.
    // Attaching happens through addView right after, and it throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_share_the_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in constructor-parameter order, and the first failure wins; id is set before each
   * lookup so it still names the failing view after the break. Example: if the first seven views
   * exist and iv_share_the_love_right is absent, the eighth lookup breaks with id equal to
   * R.id.iv_share_the_love_right, and no later id is checked.
   */
  @NonNull
  public static ActivityShareTheLoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block holds the success path. Each break skips the return at its end and lands
    // on the throw below, so the code after the block runs only when a lookup failed.
    missingId: {
      id = R.id.button_share_the_love;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, so
      // rootView itself never matches, and it yields null when rootView is not a ViewGroup.
      MaterialButton buttonShareTheLove = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareTheLove == null) {
        break missingId;
      }

      id = R.id.card_share_the_love_challenge_points;
      ShadowLayout cardShareTheLoveChallengePoints = ViewBindings.findChildViewById(rootView, id);
      if (cardShareTheLoveChallengePoints == null) {
        break missingId;
      }

      id = R.id.card_share_the_love_successful_referral;
      ShadowLayout cardShareTheLoveSuccessfulReferral = ViewBindings.findChildViewById(rootView, id);
      if (cardShareTheLoveSuccessfulReferral == null) {
        break missingId;
      }

      id = R.id.firstSectionImageView;
      ImageView firstSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionImageView == null) {
        break missingId;
      }

      id = R.id.firstSectionTextView;
      TextView firstSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionTextView == null) {
        break missingId;
      }

      id = R.id.howItWorksTextView;
      TextView howItWorksTextView = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTextView == null) {
        break missingId;
      }

      id = R.id.iv_share_the_love_left;
      ImageView ivShareTheLoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTheLoveLeft == null) {
        break missingId;
      }

      id = R.id.iv_share_the_love_right;
      ImageView ivShareTheLoveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTheLoveRight == null) {
        break missingId;
      }

      id = R.id.ll_share_the_love_points_left;
      LinearLayout llShareTheLovePointsLeft = ViewBindings.findChildViewById(rootView, id);
      if (llShareTheLovePointsLeft == null) {
        break missingId;
      }

      id = R.id.ll_share_the_love_points_right;
      LinearLayout llShareTheLovePointsRight = ViewBindings.findChildViewById(rootView, id);
      if (llShareTheLovePointsRight == null) {
        break missingId;
      }

      id = R.id.pb_share_the_love;
      ProgressBar pbShareTheLove = ViewBindings.findChildViewById(rootView, id);
      if (pbShareTheLove == null) {
        break missingId;
      }

      id = R.id.referralsRecyclerView;
      RecyclerView referralsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralsRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondSectionImageView;
      ImageView secondSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionImageView == null) {
        break missingId;
      }

      id = R.id.secondSectionTextView;
      TextView secondSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionTextView == null) {
        break missingId;
      }

      id = R.id.sv_share_the_love;
      NestedScrollView svShareTheLove = ViewBindings.findChildViewById(rootView, id);
      if (svShareTheLove == null) {
        break missingId;
      }

      id = R.id.thirdSectionImageView;
      ImageView thirdSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionImageView == null) {
        break missingId;
      }

      id = R.id.thirdSectionTextView;
      TextView thirdSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its binding is kept; this null check
      // covers the include itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if this call throws, no later
      // id is checked.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.tv_share_the_love_challenge_points;
      TextView tvShareTheLoveChallengePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheLoveChallengePoints == null) {
        break missingId;
      }

      id = R.id.tv_share_the_love_desc;
      TextView tvShareTheLoveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheLoveDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_the_love_points_left;
      AppCompatTextView tvShareTheLovePointsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheLovePointsLeft == null) {
        break missingId;
      }

      id = R.id.tv_share_the_love_points_right;
      AppCompatTextView tvShareTheLovePointsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheLovePointsRight == null) {
        break missingId;
      }

      id = R.id.tv_share_the_love_successful_referrals_count;
      TextView tvShareTheLoveSuccessfulReferralsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheLoveSuccessfulReferralsCount == null) {
        break missingId;
      }

      id = R.id.tv_share_the_love_title;
      TextView tvShareTheLoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheLoveTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_the_love_uniquecode;
      TextView tvShareTheLoveUniquecode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheLoveUniquecode == null) {
        break missingId;
      }

      id = R.id.tv_share_the_love_uniquecode_text;
      TextView tvShareTheLoveUniquecodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheLoveUniquecodeText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups, the toolbar included, returned a view; the cast
      // of rootView is the only check made on the root itself.
      return new ActivityShareTheLoveBinding((ConstraintLayout) rootView, buttonShareTheLove,
          cardShareTheLoveChallengePoints, cardShareTheLoveSuccessfulReferral,
          firstSectionImageView, firstSectionTextView, howItWorksTextView, ivShareTheLoveLeft,
          ivShareTheLoveRight, llShareTheLovePointsLeft, llShareTheLovePointsRight, pbShareTheLove,
          referralsRecyclerView, secondSectionImageView, secondSectionTextView, svShareTheLove,
          thirdSectionImageView, thirdSectionTextView, binding_toolbar, tvShareTheLoveChallengePoints,
          tvShareTheLoveDesc, tvShareTheLovePointsLeft, tvShareTheLovePointsRight,
          tvShareTheLoveSuccessfulReferralsCount, tvShareTheLoveTitle, tvShareTheLoveUniquecode,
          tvShareTheLoveUniquecodeText);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the message
    // shows which layout id is missing, for example ending in id/tv_share_the_love_desc when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks one of these ids fail at
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
