/*
 * Gives typed access to the views of the provider-listing screen's layout, which has a
 * ConstraintLayout root. inflate() builds the view tree and hands its root to bind(). bind() looks
 * up each required child by id, wraps the included toolbar in its own binding, and stores every
 * result in a final field. A binding only exists if every lookup succeeded; otherwise bind()
 * throws. Callers therefore never see a null view through these fields.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

/**
 * Each public field is a view found once in bind(), so reading a field does no lookup. The fields
 * hold the same views for the life of this object.
 */
public final class FragmentProviderListingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(); bind() casts the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTutorialDescriptionTextView;

  @NonNull
  public final AppCompatImageView cardTutorialPlayImageView;

  @NonNull
  public final TextView cardTutorialTitleTextView;

  @NonNull
  public final TextView cardTutorialTopicsTextView;

  @NonNull
  public final ConstraintLayout careTeamHeaderContainer;

  @NonNull
  public final MaterialButton changeTopicButton;

  @NonNull
  public final LinearLayoutCompat changeTopicContainer;

  @NonNull
  public final LinearLayoutCompat deliveryDropdownContainer;

  @NonNull
  public final AppCompatImageView deliveryDropdownIconImageView;

  @NonNull
  public final TextView deliveryDropdownTextView;

  @NonNull
  public final TextView filterCounterTextView;

  @NonNull
  public final NestedScrollView filtersContainer;

  @NonNull
  public final LinearLayoutCompat headerContainerLinearLayout;

  @NonNull
  public final CardView imageContainerCardView;

  @NonNull
  public final LinearLayoutCompat languageDropdownContainer;

  @NonNull
  public final AppCompatImageView languageDropdownIconImageView;

  @NonNull
  public final TextView languageDropdownTextView;

  @NonNull
  public final LinearLayoutCompat listContainerView;

  @NonNull
  public final ContentLoadingProgressBar mainProgressBar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView providersRecyclerView;

  @NonNull
  public final LinearLayoutCompat recommendedCareTeamHeaderContainer;

  @NonNull
  public final ImageView ringsInfoToolTipImageView;

  /**
   * Wraps the included toolbar layout in its own binding rather than exposing a bare View, so the
   * toolbar's children are reached through toolbar.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView topicsLabelTextView;

  @NonNull
  public final TextView topicsValueTextView;

  @NonNull
  public final TextView tutorialDescriptionTextView;

  @NonNull
  public final AppCompatImageView tutorialImageView;

  @NonNull
  public final TextView wellBeingDescriptionTextView;

  @NonNull
  public final ConstraintLayout wellbeingContainer;

  /**
   * The constructor is private, so bind() is the only way to build an instance; that is what
   * guarantees every argument has already passed a null check.
   */
  private FragmentProviderListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTutorialDescriptionTextView,
      @NonNull AppCompatImageView cardTutorialPlayImageView,
      @NonNull TextView cardTutorialTitleTextView, @NonNull TextView cardTutorialTopicsTextView,
      @NonNull ConstraintLayout careTeamHeaderContainer, @NonNull MaterialButton changeTopicButton,
      @NonNull LinearLayoutCompat changeTopicContainer,
      @NonNull LinearLayoutCompat deliveryDropdownContainer,
      @NonNull AppCompatImageView deliveryDropdownIconImageView,
      @NonNull TextView deliveryDropdownTextView, @NonNull TextView filterCounterTextView,
      @NonNull NestedScrollView filtersContainer,
      @NonNull LinearLayoutCompat headerContainerLinearLayout,
      @NonNull CardView imageContainerCardView,
      @NonNull LinearLayoutCompat languageDropdownContainer,
      @NonNull AppCompatImageView languageDropdownIconImageView,
      @NonNull TextView languageDropdownTextView, @NonNull LinearLayoutCompat listContainerView,
      @NonNull ContentLoadingProgressBar mainProgressBar,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView providersRecyclerView,
      @NonNull LinearLayoutCompat recommendedCareTeamHeaderContainer,
      @NonNull ImageView ringsInfoToolTipImageView, @NonNull DravinixToolbarBinding toolbar,
      @NonNull TextView topicsLabelTextView, @NonNull TextView topicsValueTextView,
      @NonNull TextView tutorialDescriptionTextView, @NonNull AppCompatImageView tutorialImageView,
      @NonNull TextView wellBeingDescriptionTextView,
      @NonNull ConstraintLayout wellbeingContainer) {
    this.rootView = rootView;
    this.cardTutorialDescriptionTextView = cardTutorialDescriptionTextView;
    this.cardTutorialPlayImageView = cardTutorialPlayImageView;
    this.cardTutorialTitleTextView = cardTutorialTitleTextView;
    this.cardTutorialTopicsTextView = cardTutorialTopicsTextView;
    this.careTeamHeaderContainer = careTeamHeaderContainer;
    this.changeTopicButton = changeTopicButton;
    this.changeTopicContainer = changeTopicContainer;
    this.deliveryDropdownContainer = deliveryDropdownContainer;
    this.deliveryDropdownIconImageView = deliveryDropdownIconImageView;
    this.deliveryDropdownTextView = deliveryDropdownTextView;
    this.filterCounterTextView = filterCounterTextView;
    this.filtersContainer = filtersContainer;
    this.headerContainerLinearLayout = headerContainerLinearLayout;
    this.imageContainerCardView = imageContainerCardView;
    this.languageDropdownContainer = languageDropdownContainer;
    this.languageDropdownIconImageView = languageDropdownIconImageView;
    this.languageDropdownTextView = languageDropdownTextView;
    this.listContainerView = listContainerView;
    this.mainProgressBar = mainProgressBar;
    this.progressBar = progressBar;
    this.providersRecyclerView = providersRecyclerView;
    this.recommendedCareTeamHeaderContainer = recommendedCareTeamHeaderContainer;
    this.ringsInfoToolTipImageView = ringsInfoToolTipImageView;
    this.toolbar = toolbar;
    this.topicsLabelTextView = topicsLabelTextView;
    this.topicsValueTextView = topicsValueTextView;
    this.tutorialDescriptionTextView = tutorialDescriptionTextView;
    this.tutorialImageView = tutorialImageView;
    this.wellBeingDescriptionTextView = wellBeingDescriptionTextView;
    this.wellbeingContainer = wellbeingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind() received, whether it came from inflate() or from a view
    // the caller inflated.
    return rootView;
  }

  @NonNull
  public static FragmentProviderListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so inflate() returns the layout's own root
    // rather than the parent; bind() needs that root to cast it and search below it.
    View root = inflater.inflate(R.layout.fragment_provider_listing, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, for example one a fragment created itself; rootView must
   * be a ConstraintLayout from this layout.
   */
  @NonNull
  public static FragmentProviderListingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // A labelled block: any failed lookup breaks out past the return and falls through to the
    // throw below. Lookups run in field-name order, so if several views are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.cardTutorialDescriptionTextView;
      // findChildViewById searches rootView's descendants for the id and returns null when no
      // match exists, which is what each check below tests.
      TextView cardTutorialDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTutorialDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cardTutorialPlayImageView;
      AppCompatImageView cardTutorialPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTutorialPlayImageView == null) {
        break missingId;
      }

      id = R.id.cardTutorialTitleTextView;
      TextView cardTutorialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTutorialTitleTextView == null) {
        break missingId;
      }

      id = R.id.cardTutorialTopicsTextView;
      TextView cardTutorialTopicsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTutorialTopicsTextView == null) {
        break missingId;
      }

      id = R.id.careTeamHeaderContainer;
      ConstraintLayout careTeamHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (careTeamHeaderContainer == null) {
        break missingId;
      }

      id = R.id.changeTopicButton;
      MaterialButton changeTopicButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTopicButton == null) {
        break missingId;
      }

      id = R.id.changeTopicContainer;
      LinearLayoutCompat changeTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeTopicContainer == null) {
        break missingId;
      }

      id = R.id.deliveryDropdownContainer;
      LinearLayoutCompat deliveryDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDropdownContainer == null) {
        break missingId;
      }

      id = R.id.deliveryDropdownIconImageView;
      AppCompatImageView deliveryDropdownIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDropdownIconImageView == null) {
        break missingId;
      }

      id = R.id.deliveryDropdownTextView;
      TextView deliveryDropdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDropdownTextView == null) {
        break missingId;
      }

      id = R.id.filterCounterTextView;
      TextView filterCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterCounterTextView == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      NestedScrollView filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.headerContainerLinearLayout;
      LinearLayoutCompat headerContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageContainerCardView;
      CardView imageContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerCardView == null) {
        break missingId;
      }

      id = R.id.languageDropdownContainer;
      LinearLayoutCompat languageDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageDropdownContainer == null) {
        break missingId;
      }

      id = R.id.languageDropdownIconImageView;
      AppCompatImageView languageDropdownIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageDropdownIconImageView == null) {
        break missingId;
      }

      id = R.id.languageDropdownTextView;
      TextView languageDropdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageDropdownTextView == null) {
        break missingId;
      }

      id = R.id.listContainerView;
      LinearLayoutCompat listContainerView = ViewBindings.findChildViewById(rootView, id);
      if (listContainerView == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      ContentLoadingProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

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

      id = R.id.recommendedCareTeamHeaderContainer;
      LinearLayoutCompat recommendedCareTeamHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCareTeamHeaderContainer == null) {
        break missingId;
      }

      id = R.id.ringsInfoToolTipImageView;
      ImageView ringsInfoToolTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (ringsInfoToolTipImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View because its type is whatever root the included layout
      // declares; it is then bound separately below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built only after the include itself is confirmed present, so its
      // bind() never receives null.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.topicsLabelTextView;
      TextView topicsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicsLabelTextView == null) {
        break missingId;
      }

      id = R.id.topicsValueTextView;
      TextView topicsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicsValueTextView == null) {
        break missingId;
      }

      id = R.id.tutorialDescriptionTextView;
      TextView tutorialDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tutorialImageView;
      AppCompatImageView tutorialImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImageView == null) {
        break missingId;
      }

      id = R.id.wellBeingDescriptionTextView;
      TextView wellBeingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (wellBeingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.wellbeingContainer;
      ConstraintLayout wellbeingContainer = ViewBindings.findChildViewById(rootView, id);
      if (wellbeingContainer == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views. The cast fails with a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProviderListingBinding((ConstraintLayout) rootView,
          cardTutorialDescriptionTextView, cardTutorialPlayImageView, cardTutorialTitleTextView,
          cardTutorialTopicsTextView, careTeamHeaderContainer, changeTopicButton,
          changeTopicContainer, deliveryDropdownContainer, deliveryDropdownIconImageView,
          deliveryDropdownTextView, filterCounterTextView, filtersContainer,
          headerContainerLinearLayout, imageContainerCardView, languageDropdownContainer,
          languageDropdownIconImageView, languageDropdownTextView, listContainerView,
          mainProgressBar, progressBar, providersRecyclerView, recommendedCareTeamHeaderContainer,
          ringsInfoToolTipImageView, binding_toolbar, topicsLabelTextView, topicsValueTextView,
          tutorialDescriptionTextView, tutorialImageView, wellBeingDescriptionTextView,
          wellbeingContainer);
    }
    // Turns the numeric id into its full resource name. For example, if changeTopicButton is
    // absent, the first five lookups pass, id is R.id.changeTopicButton, and the message ends in
    // that entry's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so the failure surfaces at bind time, instead of later when
    // a field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
