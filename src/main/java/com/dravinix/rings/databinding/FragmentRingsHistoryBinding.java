/*
 * Wraps a view tree inflated from R.layout.fragment_rings_history in an object of typed, non-null
 * references, so callers reach each view through a field instead of repeated ID lookups. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and hands the root to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind resolves every
 * required ID beneath the root, then passes the results positionally to the private constructor,
 * which stores them in final fields. A missing ID aborts with a NullPointerException naming it; a
 * view of the wrong class for its field, or a root that is not a LinearLayoutCompat, fails with a
 * ClassCastException instead.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravinix.common.ring.RingChart;
import com.dravinix.rings.R;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot; the class is final and
 * its constructor private, so instances come only from the static factories below.
 */
public final class FragmentRingsHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayoutCompat, and an ancestor of every view held in the public fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activityHistoryEmptyContainer;

  @NonNull
  public final LinearLayoutCompat activityHistoryItemsContainer;

  /**
   * One of three RecyclerView fields, with moodItemsRecyclerView and postHistoryItemsRecyclerView;
   * the binding only holds them, and sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView activityHistoryItemsRecyclerView;

  @NonNull
  public final LinearLayoutCompat activityHistoryLoaderContainer;

  @NonNull
  public final TextView activityHistoryTextView;

  @NonNull
  public final MaterialButton connectButton;

  /**
   * Declared as plain ImageView, unlike the AppCompatImageView fields such as
   * feelingHappyImageView; because AppCompatImageView extends ImageView, either class in the
   * layout satisfies this field, while the AppCompatImageView fields reject a plain ImageView with
   * a ClassCastException in bind.
   */
  @NonNull
  public final ImageView connectedDeviceImageView;

  @NonNull
  public final ConstraintLayout editGoalContainer;

  @NonNull
  public final TextView editGoalTextView;

  @NonNull
  public final LinearLayoutCompat emptyActivityPastEmptyContainer;

  @NonNull
  public final LinearLayoutCompat emptyActivityTodayEmptyContainer;

  @NonNull
  public final LinearLayoutCompat emptyPostPastEmptyContainer;

  @NonNull
  public final MaterialCardView feelingHappyCard;

  /**
   * First of the AppCompatImageView fields; bind casts to AppCompatImageView, so the view inflated
   * for each such ID must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView feelingHappyImageView;

  @NonNull
  public final TextView feelingHeaderTextView;

  @NonNull
  public final MaterialCardView feelingMehCard;

  @NonNull
  public final AppCompatImageView feelingMehImageView;

  @NonNull
  public final MaterialCardView feelingOkayCard;

  @NonNull
  public final AppCompatImageView feelingOkayImageView;

  @NonNull
  public final LinearLayoutCompat feelingRecommendationsContainer;

  @NonNull
  public final MaterialCardView feelingSadCard;

  @NonNull
  public final AppCompatImageView feelingSadImageView;

  @NonNull
  public final MaterialCardView feelingUpsetCard;

  @NonNull
  public final AppCompatImageView feelingUpsetImageView;

  @NonNull
  public final MaterialButton goToCirclesButton;

  @NonNull
  public final ConstraintLayout mindActivityContainer;

  @NonNull
  public final TextView mindHeaderTextView;

  @NonNull
  public final ImageView mindImageView;

  @NonNull
  public final TextView mindResultTextView;

  @NonNull
  public final TextView mindTotalTextView;

  @NonNull
  public final LinearLayoutCompat moodContainer;

  @NonNull
  public final RecyclerView moodItemsRecyclerView;

  /**
   * bind checks only that this ID resolves to a ProgressBar or subclass; its progress, range and
   * visibility are not touched by this class.
   */
  @NonNull
  public final ProgressBar moodResultProgressBar;

  @NonNull
  public final TextView noSessionHistoryTextView;

  @NonNull
  public final LinearLayoutCompat postHistoryContainer;

  @NonNull
  public final LinearLayoutCompat postHistoryEmptyContainer;

  @NonNull
  public final TextView postHistoryEmptyDescriptionTextView;

  @NonNull
  public final RecyclerView postHistoryItemsRecyclerView;

  @NonNull
  public final LinearLayoutCompat postHistoryLoaderContainer;

  @NonNull
  public final TextView postHistoryTextView;

  /**
   * The only field typed LinearLayout rather than LinearLayoutCompat; the two are unrelated
   * classes in the view hierarchy, so the XML tag for this ID and the field type must be changed
   * together.
   */
  @NonNull
  public final LinearLayout postsContainer;

  @NonNull
  public final TextView ringActivityTextView;

  /**
   * Its class comes from com.dravinix.common.ring rather than the platform or AndroidX, and bind
   * casts whatever view carries R.id.ringChart to it, so the layout must declare RingChart or a
   * subclass under that ID.
   */
  @NonNull
  public final RingChart ringChart;

  @NonNull
  public final LinearLayoutCompat ringsDataContainer;

  @NonNull
  public final LinearLayoutCompat ringsDataLoaderContainer;

  @NonNull
  public final ImageView ringsInfoToolTipImageView;

  /**
   * Held like any other field; the binding neither reads nor restores its scroll position.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shareOthersHeaderTextView;

  @NonNull
  public final LinearLayoutCompat showAllButtonContainer;

  @NonNull
  public final AppCompatImageView showAllImageView;

  @NonNull
  public final MaterialButton showAllPostsButton;

  @NonNull
  public final LinearLayoutCompat showAllPostsButtonContainer;

  @NonNull
  public final AppCompatImageView showAllPostsImageView;

  @NonNull
  public final TextView showAllPostsTextView;

  @NonNull
  public final TextView showAllTextView;

  @NonNull
  public final SwitchCompat showRingSwitchView;

  @NonNull
  public final ConstraintLayout showRingsContainer;

  @NonNull
  public final LinearLayoutCompat showRingsSettingContainer;

  @NonNull
  public final TextView showRingsSettingTextView;

  @NonNull
  public final ImageView showRingsToolTipImageView;

  @NonNull
  public final ConstraintLayout stepsActivityContainer;

  @NonNull
  public final TextView stepsHeaderTextView;

  @NonNull
  public final ImageView stepsImageView;

  @NonNull
  public final TextView stepsResultTextView;

  @NonNull
  public final TextView stepsTotalTextView;

  /**
   * Private and called only from bind, which supplies arguments in exactly this order. Many
   * parameters share a type, for example seventeen TextView parameters, so swapping two of them in
   * either list still compiles but silently binds each field to the other's view; keep the
   * parameter list, the assignments and the call in bind in the same order when adding or removing
   * a view.
   */
  private FragmentRingsHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityHistoryEmptyContainer,
      @NonNull LinearLayoutCompat activityHistoryItemsContainer,
      @NonNull RecyclerView activityHistoryItemsRecyclerView,
      @NonNull LinearLayoutCompat activityHistoryLoaderContainer,
      @NonNull TextView activityHistoryTextView, @NonNull MaterialButton connectButton,
      @NonNull ImageView connectedDeviceImageView, @NonNull ConstraintLayout editGoalContainer,
      @NonNull TextView editGoalTextView,
      @NonNull LinearLayoutCompat emptyActivityPastEmptyContainer,
      @NonNull LinearLayoutCompat emptyActivityTodayEmptyContainer,
      @NonNull LinearLayoutCompat emptyPostPastEmptyContainer,
      @NonNull MaterialCardView feelingHappyCard, @NonNull AppCompatImageView feelingHappyImageView,
      @NonNull TextView feelingHeaderTextView, @NonNull MaterialCardView feelingMehCard,
      @NonNull AppCompatImageView feelingMehImageView,
      @NonNull MaterialCardView feelingOkayCard, @NonNull AppCompatImageView feelingOkayImageView,
      @NonNull LinearLayoutCompat feelingRecommendationsContainer,
      @NonNull MaterialCardView feelingSadCard, @NonNull AppCompatImageView feelingSadImageView,
      @NonNull MaterialCardView feelingUpsetCard,
      @NonNull AppCompatImageView feelingUpsetImageView,
      @NonNull MaterialButton goToCirclesButton,
      @NonNull ConstraintLayout mindActivityContainer, @NonNull TextView mindHeaderTextView,
      @NonNull ImageView mindImageView, @NonNull TextView mindResultTextView,
      @NonNull TextView mindTotalTextView, @NonNull LinearLayoutCompat moodContainer,
      @NonNull RecyclerView moodItemsRecyclerView, @NonNull ProgressBar moodResultProgressBar,
      @NonNull TextView noSessionHistoryTextView,
      @NonNull LinearLayoutCompat postHistoryContainer,
      @NonNull LinearLayoutCompat postHistoryEmptyContainer,
      @NonNull TextView postHistoryEmptyDescriptionTextView,
      @NonNull RecyclerView postHistoryItemsRecyclerView,
      @NonNull LinearLayoutCompat postHistoryLoaderContainer,
      @NonNull TextView postHistoryTextView, @NonNull LinearLayout postsContainer,
      @NonNull TextView ringActivityTextView, @NonNull RingChart ringChart,
      @NonNull LinearLayoutCompat ringsDataContainer,
      @NonNull LinearLayoutCompat ringsDataLoaderContainer,
      @NonNull ImageView ringsInfoToolTipImageView, @NonNull NestedScrollView scrollView,
      @NonNull TextView shareOthersHeaderTextView,
      @NonNull LinearLayoutCompat showAllButtonContainer,
      @NonNull AppCompatImageView showAllImageView, @NonNull MaterialButton showAllPostsButton,
      @NonNull LinearLayoutCompat showAllPostsButtonContainer,
      @NonNull AppCompatImageView showAllPostsImageView, @NonNull TextView showAllPostsTextView,
      @NonNull TextView showAllTextView, @NonNull SwitchCompat showRingSwitchView,
      @NonNull ConstraintLayout showRingsContainer,
      @NonNull LinearLayoutCompat showRingsSettingContainer,
      @NonNull TextView showRingsSettingTextView, @NonNull ImageView showRingsToolTipImageView,
      @NonNull ConstraintLayout stepsActivityContainer, @NonNull TextView stepsHeaderTextView,
      @NonNull ImageView stepsImageView, @NonNull TextView stepsResultTextView,
      @NonNull TextView stepsTotalTextView) {
    // Assignments only: no null or type checks happen here, because bind has already rejected
    // absent views and cast each one before calling.
    this.rootView = rootView;
    this.activityHistoryEmptyContainer = activityHistoryEmptyContainer;
    this.activityHistoryItemsContainer = activityHistoryItemsContainer;
    this.activityHistoryItemsRecyclerView = activityHistoryItemsRecyclerView;
    this.activityHistoryLoaderContainer = activityHistoryLoaderContainer;
    this.activityHistoryTextView = activityHistoryTextView;
    this.connectButton = connectButton;
    this.connectedDeviceImageView = connectedDeviceImageView;
    this.editGoalContainer = editGoalContainer;
    this.editGoalTextView = editGoalTextView;
    this.emptyActivityPastEmptyContainer = emptyActivityPastEmptyContainer;
    this.emptyActivityTodayEmptyContainer = emptyActivityTodayEmptyContainer;
    this.emptyPostPastEmptyContainer = emptyPostPastEmptyContainer;
    this.feelingHappyCard = feelingHappyCard;
    this.feelingHappyImageView = feelingHappyImageView;
    this.feelingHeaderTextView = feelingHeaderTextView;
    this.feelingMehCard = feelingMehCard;
    this.feelingMehImageView = feelingMehImageView;
    this.feelingOkayCard = feelingOkayCard;
    this.feelingOkayImageView = feelingOkayImageView;
    this.feelingRecommendationsContainer = feelingRecommendationsContainer;
    this.feelingSadCard = feelingSadCard;
    this.feelingSadImageView = feelingSadImageView;
    this.feelingUpsetCard = feelingUpsetCard;
    this.feelingUpsetImageView = feelingUpsetImageView;
    this.goToCirclesButton = goToCirclesButton;
    this.mindActivityContainer = mindActivityContainer;
    this.mindHeaderTextView = mindHeaderTextView;
    this.mindImageView = mindImageView;
    this.mindResultTextView = mindResultTextView;
    this.mindTotalTextView = mindTotalTextView;
    this.moodContainer = moodContainer;
    this.moodItemsRecyclerView = moodItemsRecyclerView;
    this.moodResultProgressBar = moodResultProgressBar;
    this.noSessionHistoryTextView = noSessionHistoryTextView;
    this.postHistoryContainer = postHistoryContainer;
    this.postHistoryEmptyContainer = postHistoryEmptyContainer;
    this.postHistoryEmptyDescriptionTextView = postHistoryEmptyDescriptionTextView;
    this.postHistoryItemsRecyclerView = postHistoryItemsRecyclerView;
    this.postHistoryLoaderContainer = postHistoryLoaderContainer;
    this.postHistoryTextView = postHistoryTextView;
    this.postsContainer = postsContainer;
    this.ringActivityTextView = ringActivityTextView;
    this.ringChart = ringChart;
    this.ringsDataContainer = ringsDataContainer;
    this.ringsDataLoaderContainer = ringsDataLoaderContainer;
    this.ringsInfoToolTipImageView = ringsInfoToolTipImageView;
    this.scrollView = scrollView;
    this.shareOthersHeaderTextView = shareOthersHeaderTextView;
    this.showAllButtonContainer = showAllButtonContainer;
    this.showAllImageView = showAllImageView;
    this.showAllPostsButton = showAllPostsButton;
    this.showAllPostsButtonContainer = showAllPostsButtonContainer;
    this.showAllPostsImageView = showAllPostsImageView;
    this.showAllPostsTextView = showAllPostsTextView;
    this.showAllTextView = showAllTextView;
    this.showRingSwitchView = showRingSwitchView;
    this.showRingsContainer = showRingsContainer;
    this.showRingsSettingContainer = showRingsSettingContainer;
    this.showRingsSettingTextView = showRingsSettingTextView;
    this.showRingsToolTipImageView = showRingsToolTipImageView;
    this.stepsActivityContainer = stepsActivityContainer;
    this.stepsHeaderTextView = stepsHeaderTextView;
    this.stepsImageView = stepsImageView;
    this.stepsResultTextView = stepsResultTextView;
    this.stepsTotalTextView = stepsTotalTextView;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayoutCompat, so callers get the root's
   * real class without a cast; it returns the same instance on every call and never inflates
   * anything.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes from the XML take no effect until
   * some parent adds the view and assigns parameters.
   */
  @NonNull
  public static FragmentRingsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly and a null parent throws there. When attachToParent is false,
   * parent may be null and serves only to generate LayoutParams for the root.
   */
  @NonNull
  public static FragmentRingsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: with true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then cast
    // the parent to LinearLayoutCompat and search the wrong tree. Passing parent still lets the
    // inflater create LayoutParams matching that parent's type.
    View root = inflater.inflate(R.layout.fragment_rings_history, parent, false);
    if (attachToParent) {
      // Added after inflation so that root stays the layout's own top view; addView appends it
      // after the parent's existing children. Because this happens before bind, a failed lookup in
      // bind leaves the view already attached to the parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated trees and trees inflated elsewhere are
    // validated by the same lookups.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree without inflating anything. rootView must be a
   * LinearLayoutCompat whose descendants carry every ID looked up below; each call returns a new
   * binding, so binding the same tree twice yields two objects pointing at the same views.
   */
  @NonNull
  public static FragmentRingsHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the error path after
    // the block, while success leaves only through the return at its end, so code after the block
    // runs only when some view is absent.
    missingId: {
      // id is written before each lookup, not after, so when a lookup fails and breaks out, id
      // still holds that failing ID. For example, if connectButton is found but
      // connectedDeviceImageView is not, id equals R.id.connectedDeviceImageView at the break.
      id = R.id.activityHistoryEmptyContainer;
      // findChildViewById is generic, so this assignment carries an implicit cast to
      // LinearLayoutCompat; a view of another class under this ID throws ClassCastException here
      // rather than taking the break path. If an ID occurs more than once under the root, one
      // match is returned and the others stay unbound.
      LinearLayoutCompat activityHistoryEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView has this ID; nothing has been stored in a
      // binding yet, so a partly filled binding is never created.
      if (activityHistoryEmptyContainer == null) {
        break missingId;
      }

      id = R.id.activityHistoryItemsContainer;
      LinearLayoutCompat activityHistoryItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryItemsContainer == null) {
        break missingId;
      }

      id = R.id.activityHistoryItemsRecyclerView;
      RecyclerView activityHistoryItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.activityHistoryLoaderContainer;
      LinearLayoutCompat activityHistoryLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryLoaderContainer == null) {
        break missingId;
      }

      id = R.id.activityHistoryTextView;
      TextView activityHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryTextView == null) {
        break missingId;
      }

      id = R.id.connectButton;
      MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connectedDeviceImageView;
      ImageView connectedDeviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceImageView == null) {
        break missingId;
      }

      id = R.id.editGoalContainer;
      ConstraintLayout editGoalContainer = ViewBindings.findChildViewById(rootView, id);
      if (editGoalContainer == null) {
        break missingId;
      }

      id = R.id.editGoalTextView;
      TextView editGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (editGoalTextView == null) {
        break missingId;
      }

      id = R.id.emptyActivityPastEmptyContainer;
      LinearLayoutCompat emptyActivityPastEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyActivityPastEmptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyActivityTodayEmptyContainer;
      LinearLayoutCompat emptyActivityTodayEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyActivityTodayEmptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyPostPastEmptyContainer;
      LinearLayoutCompat emptyPostPastEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyPostPastEmptyContainer == null) {
        break missingId;
      }

      id = R.id.feelingHappyCard;
      MaterialCardView feelingHappyCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingHappyCard == null) {
        break missingId;
      }

      id = R.id.feelingHappyImageView;
      AppCompatImageView feelingHappyImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingHappyImageView == null) {
        break missingId;
      }

      id = R.id.feelingHeaderTextView;
      TextView feelingHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (feelingHeaderTextView == null) {
        break missingId;
      }

      id = R.id.feelingMehCard;
      MaterialCardView feelingMehCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingMehCard == null) {
        break missingId;
      }

      id = R.id.feelingMehImageView;
      AppCompatImageView feelingMehImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingMehImageView == null) {
        break missingId;
      }

      id = R.id.feelingOkayCard;
      MaterialCardView feelingOkayCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingOkayCard == null) {
        break missingId;
      }

      id = R.id.feelingOkayImageView;
      AppCompatImageView feelingOkayImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingOkayImageView == null) {
        break missingId;
      }

      id = R.id.feelingRecommendationsContainer;
      LinearLayoutCompat feelingRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (feelingRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.feelingSadCard;
      MaterialCardView feelingSadCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingSadCard == null) {
        break missingId;
      }

      id = R.id.feelingSadImageView;
      AppCompatImageView feelingSadImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingSadImageView == null) {
        break missingId;
      }

      id = R.id.feelingUpsetCard;
      MaterialCardView feelingUpsetCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingUpsetCard == null) {
        break missingId;
      }

      id = R.id.feelingUpsetImageView;
      AppCompatImageView feelingUpsetImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingUpsetImageView == null) {
        break missingId;
      }

      id = R.id.goToCirclesButton;
      MaterialButton goToCirclesButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCirclesButton == null) {
        break missingId;
      }

      id = R.id.mindActivityContainer;
      ConstraintLayout mindActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (mindActivityContainer == null) {
        break missingId;
      }

      id = R.id.mindHeaderTextView;
      TextView mindHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (mindHeaderTextView == null) {
        break missingId;
      }

      id = R.id.mindImageView;
      ImageView mindImageView = ViewBindings.findChildViewById(rootView, id);
      if (mindImageView == null) {
        break missingId;
      }

      id = R.id.mindResultTextView;
      TextView mindResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (mindResultTextView == null) {
        break missingId;
      }

      id = R.id.mindTotalTextView;
      TextView mindTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (mindTotalTextView == null) {
        break missingId;
      }

      id = R.id.moodContainer;
      LinearLayoutCompat moodContainer = ViewBindings.findChildViewById(rootView, id);
      if (moodContainer == null) {
        break missingId;
      }

      id = R.id.moodItemsRecyclerView;
      RecyclerView moodItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moodItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.moodResultProgressBar;
      ProgressBar moodResultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (moodResultProgressBar == null) {
        break missingId;
      }

      id = R.id.noSessionHistoryTextView;
      TextView noSessionHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSessionHistoryTextView == null) {
        break missingId;
      }

      id = R.id.postHistoryContainer;
      LinearLayoutCompat postHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (postHistoryContainer == null) {
        break missingId;
      }

      id = R.id.postHistoryEmptyContainer;
      LinearLayoutCompat postHistoryEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (postHistoryEmptyContainer == null) {
        break missingId;
      }

      id = R.id.postHistoryEmptyDescriptionTextView;
      TextView postHistoryEmptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (postHistoryEmptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.postHistoryItemsRecyclerView;
      RecyclerView postHistoryItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postHistoryItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.postHistoryLoaderContainer;
      LinearLayoutCompat postHistoryLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (postHistoryLoaderContainer == null) {
        break missingId;
      }

      id = R.id.postHistoryTextView;
      TextView postHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (postHistoryTextView == null) {
        break missingId;
      }

      // Cast to LinearLayout here, unlike the LinearLayoutCompat lookups around it; a
      // LinearLayoutCompat carrying this ID fails with ClassCastException at this line.
      id = R.id.postsContainer;
      LinearLayout postsContainer = ViewBindings.findChildViewById(rootView, id);
      if (postsContainer == null) {
        break missingId;
      }

      id = R.id.ringActivityTextView;
      TextView ringActivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (ringActivityTextView == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, with uppercase sorting before lowercase, as
      // in showRingSwitchView before showRingsContainer, so when several views are absent the
      // error names the earliest. If both ringChart and stepsImageView are absent, the break
      // happens here and the message names ringChart.
      id = R.id.ringChart;
      RingChart ringChart = ViewBindings.findChildViewById(rootView, id);
      if (ringChart == null) {
        break missingId;
      }

      id = R.id.ringsDataContainer;
      LinearLayoutCompat ringsDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringsDataContainer == null) {
        break missingId;
      }

      id = R.id.ringsDataLoaderContainer;
      LinearLayoutCompat ringsDataLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringsDataLoaderContainer == null) {
        break missingId;
      }

      id = R.id.ringsInfoToolTipImageView;
      ImageView ringsInfoToolTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (ringsInfoToolTipImageView == null) {
        break missingId;
      }

      // Every lookup searches from rootView, not from scrollView or any other container, so a view
      // can move within the layout without any change to this method, as long as it stays beneath
      // the root and keeps its ID.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareOthersHeaderTextView;
      TextView shareOthersHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareOthersHeaderTextView == null) {
        break missingId;
      }

      id = R.id.showAllButtonContainer;
      LinearLayoutCompat showAllButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (showAllButtonContainer == null) {
        break missingId;
      }

      id = R.id.showAllImageView;
      AppCompatImageView showAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (showAllImageView == null) {
        break missingId;
      }

      id = R.id.showAllPostsButton;
      MaterialButton showAllPostsButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllPostsButton == null) {
        break missingId;
      }

      id = R.id.showAllPostsButtonContainer;
      LinearLayoutCompat showAllPostsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (showAllPostsButtonContainer == null) {
        break missingId;
      }

      id = R.id.showAllPostsImageView;
      AppCompatImageView showAllPostsImageView = ViewBindings.findChildViewById(rootView, id);
      if (showAllPostsImageView == null) {
        break missingId;
      }

      id = R.id.showAllPostsTextView;
      TextView showAllPostsTextView = ViewBindings.findChildViewById(rootView, id);
      if (showAllPostsTextView == null) {
        break missingId;
      }

      id = R.id.showAllTextView;
      TextView showAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (showAllTextView == null) {
        break missingId;
      }

      // A new required view needs a block like this in its alphabetical place, plus a field, a
      // constructor parameter, an assignment and an argument in the return; the final field forces
      // the assignment at compile time, but argument order is not checked.
      id = R.id.showRingSwitchView;
      SwitchCompat showRingSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (showRingSwitchView == null) {
        break missingId;
      }

      id = R.id.showRingsContainer;
      ConstraintLayout showRingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (showRingsContainer == null) {
        break missingId;
      }

      id = R.id.showRingsSettingContainer;
      LinearLayoutCompat showRingsSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (showRingsSettingContainer == null) {
        break missingId;
      }

      id = R.id.showRingsSettingTextView;
      TextView showRingsSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (showRingsSettingTextView == null) {
        break missingId;
      }

      id = R.id.showRingsToolTipImageView;
      ImageView showRingsToolTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (showRingsToolTipImageView == null) {
        break missingId;
      }

      id = R.id.stepsActivityContainer;
      ConstraintLayout stepsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsActivityContainer == null) {
        break missingId;
      }

      id = R.id.stepsHeaderTextView;
      TextView stepsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.stepsImageView;
      ImageView stepsImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepsImageView == null) {
        break missingId;
      }

      id = R.id.stepsResultTextView;
      TextView stepsResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsResultTextView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every public field will receive a non-null
      // view.
      id = R.id.stepsTotalTextView;
      TextView stepsTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsTotalTextView == null) {
        break missingId;
      }

      // Casts rootView itself, which no lookup checked: if it is not a LinearLayoutCompat, this
      // throws ClassCastException even though every child lookup succeeded. Arguments follow the
      // constructor's parameter order exactly.
      return new FragmentRingsHistoryBinding((LinearLayoutCompat) rootView,
          activityHistoryEmptyContainer, activityHistoryItemsContainer,
          activityHistoryItemsRecyclerView, activityHistoryLoaderContainer, activityHistoryTextView,
          connectButton, connectedDeviceImageView, editGoalContainer, editGoalTextView,
          emptyActivityPastEmptyContainer, emptyActivityTodayEmptyContainer,
          emptyPostPastEmptyContainer, feelingHappyCard, feelingHappyImageView,
          feelingHeaderTextView, feelingMehCard, feelingMehImageView, feelingOkayCard,
          feelingOkayImageView, feelingRecommendationsContainer, feelingSadCard,
          feelingSadImageView, feelingUpsetCard, feelingUpsetImageView, goToCirclesButton,
          mindActivityContainer, mindHeaderTextView, mindImageView, mindResultTextView,
          mindTotalTextView, moodContainer, moodItemsRecyclerView, moodResultProgressBar,
          noSessionHistoryTextView, postHistoryContainer, postHistoryEmptyContainer,
          postHistoryEmptyDescriptionTextView, postHistoryItemsRecyclerView,
          postHistoryLoaderContainer, postHistoryTextView, postsContainer, ringActivityTextView,
          ringChart, ringsDataContainer, ringsDataLoaderContainer, ringsInfoToolTipImageView,
          scrollView, shareOthersHeaderTextView, showAllButtonContainer, showAllImageView,
          showAllPostsButton, showAllPostsButtonContainer, showAllPostsImageView,
          showAllPostsTextView, showAllTextView, showRingSwitchView, showRingsContainer,
          showRingsSettingContainer, showRingsSettingTextView, showRingsToolTipImageView,
          stepsActivityContainer, stepsHeaderTextView, stepsImageView, stepsResultTextView,
          stepsTotalTextView);
    }
    // id always comes from R.id here, so the name lookup resolves. The result is the full resource
    // name, for example "com.dravinix.rings:id/ringChart", which names both the package and the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a lookup broke out of the block, so no binding object exists at this
    // point; with the attaching inflate overload, the root stays added to the parent.
    // getResourceName returns a name or throws, so concat never receives null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
