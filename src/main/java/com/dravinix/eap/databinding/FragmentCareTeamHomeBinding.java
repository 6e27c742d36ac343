/*
 * Declares the typed data-binding holder for the fragment_care_team_home screen. It has one final
 * field per view with an id, nested binding objects for the included layouts, and the
 * CareTeamHomeViewModel that the layout expressions read. The static inflate and bind overloads
 * all pass this layout id to ViewDataBinding's inflateInternal or bind, which produce the concrete
 * subclass that supplies the constructor's arguments. Callers then pass the view model through
 * setViewModel, which that subclass implements, and getViewModel reads back the mViewModel field.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.eap.R;
import com.dravinix.eap.presentation.home.CareTeamHomeViewModel;
import com.dravinix.eap.presentation.home.common.CreditBannerView;

/**
 * Abstract because setViewModel is left to a subclass; instances come from the static inflate and
 * bind methods below, since the constructor is protected.
 */
public abstract class FragmentCareTeamHomeBinding extends ViewDataBinding {
  @NonNull
  public final Space buttonBottomSpace;

  @NonNull
  public final CardView careTeamBookContainerCardView;

  @NonNull
  public final MaterialButton careTeamBookingActionButton;

  /**
   * ContentLoadingProgressBar waits briefly before showing and then stays visible for a minimum
   * time, so very short loads do not make it flicker.
   */
  @NonNull
  public final ContentLoadingProgressBar careTeamCardProgressBar;

  @NonNull
  public final MaterialButton careTeamCompleteActionButton;

  @NonNull
  public final MaterialButton careTeamFindProviderButton;

  @NonNull
  public final MaterialButton careTeamMessageActionButton;

  @NonNull
  public final AppCompatTextView careTeamTextView;

  /**
   * Included layouts are exposed as their own binding objects rather than as views. Their children
   * are reached through these fields, for example careteamCardEmpty.getRoot() for the included
   * card's top view.
   */
  @NonNull
  public final CareteamCardEmptyBinding careteamCardEmpty;

  /**
   * The field name and its binding type differ; the views reachable here are those of the layout
   * behind CareteamCardTherapistBinding.
   */
  @NonNull
  public final CareteamCardTherapistBinding careteamCardNoSession;

  @NonNull
  public final CareteamCardPendingrequestBinding careteamCardPendingrequest;

  @NonNull
  public final CareteamCardTherapistSessionBinding careteamCardTherapistSession;

  @NonNull
  public final CareteamProviderNoSessionBinding careteamProviderNoSession;

  @NonNull
  public final LinearLayout changeProviderButton;

  @NonNull
  public final TextView changeProviderTextView;

  @NonNull
  public final CreditBannerView creditBannerView;

  @NonNull
  public final RecyclerView exclusiveRecyclerView;

  @NonNull
  public final AppCompatTextView exclusiveTextView;

  @NonNull
  public final ImageView globeIconImageView;

  @NonNull
  public final TextView languagesTextView;

  @NonNull
  public final View profileImageBgView;

  @NonNull
  public final ConstraintLayout providerLayout;

  @NonNull
  public final RecyclerView providersRecyclerView;

  @NonNull
  public final AppCompatTextView providersTextView;

  @NonNull
  public final MaterialButton recommendedProvidersActionButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final LinearLayoutCompat seeAllContainer;

  @NonNull
  public final AppCompatTextView seeAllTextView;

  @NonNull
  public final TextView sessionTypeTextView;

  @NonNull
  public final CardView sosCardView;

  @NonNull
  public final TextView sosDescriptionTextView;

  @NonNull
  public final ImageView sosImageView;

  @NonNull
  public final TextView sosTitleTextView;

  @NonNull
  public final CardView technicalCardView;

  @NonNull
  public final TextView technicalDescriptionTextView;

  @NonNull
  public final ImageView technicalImageView;

  @NonNull
  public final TextView technicalTitleTextView;

  @NonNull
  public final ConstraintLayout therapistContainer;

  @NonNull
  public final ConstraintLayout therapistDetailsContainer;

  @NonNull
  public final ShapeableImageView therapistImageView;

  @NonNull
  public final TextView therapistNameTextView;

  @NonNull
  public final AppCompatTextView tutorialTextView;

  @NonNull
  public final RecyclerView tutorialsRecyclerView;

  @NonNull
  public final ConstraintLayout upcomingSessionHeaderContainer;

  @NonNull
  public final AppCompatTextView upcomingTextView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides all of those views together.
   */
  @NonNull
  public final Group userSessionDetailsGroup;

  @NonNull
  public final MaterialButton viewProfileButton;

  @NonNull
  public final ItemEapWebAnnouncementBinding webAnnouncementCard;

  @NonNull
  public final AppCompatTextView yourProviderTextView;

  @Bindable
  protected CareTeamHomeViewModel mViewModel;

  protected FragmentCareTeamHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space buttonBottomSpace, CardView careTeamBookContainerCardView,
      MaterialButton careTeamBookingActionButton,
      ContentLoadingProgressBar careTeamCardProgressBar,
      MaterialButton careTeamCompleteActionButton, MaterialButton careTeamFindProviderButton,
      MaterialButton careTeamMessageActionButton, AppCompatTextView careTeamTextView,
      CareteamCardEmptyBinding careteamCardEmpty,
      CareteamCardTherapistBinding careteamCardNoSession,
      CareteamCardPendingrequestBinding careteamCardPendingrequest,
      CareteamCardTherapistSessionBinding careteamCardTherapistSession,
      CareteamProviderNoSessionBinding careteamProviderNoSession, LinearLayout changeProviderButton,
      TextView changeProviderTextView, CreditBannerView creditBannerView,
      RecyclerView exclusiveRecyclerView, AppCompatTextView exclusiveTextView,
      ImageView globeIconImageView, TextView languagesTextView, View profileImageBgView,
      ConstraintLayout providerLayout, RecyclerView providersRecyclerView,
      AppCompatTextView providersTextView, MaterialButton recommendedProvidersActionButton,
      ImageButton searchButton, LinearLayoutCompat seeAllContainer,
      AppCompatTextView seeAllTextView, TextView sessionTypeTextView, CardView sosCardView,
      TextView sosDescriptionTextView, ImageView sosImageView, TextView sosTitleTextView,
      CardView technicalCardView, TextView technicalDescriptionTextView,
      ImageView technicalImageView, TextView technicalTitleTextView,
      ConstraintLayout therapistContainer, ConstraintLayout therapistDetailsContainer,
      ShapeableImageView therapistImageView, TextView therapistNameTextView,
      AppCompatTextView tutorialTextView, RecyclerView tutorialsRecyclerView,
      ConstraintLayout upcomingSessionHeaderContainer, AppCompatTextView upcomingTextView,
      Group userSessionDetailsGroup, MaterialButton viewProfileButton,
      ItemEapWebAnnouncementBinding webAnnouncementCard, AppCompatTextView yourProviderTextView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The other
    // arguments are the views and nested bindings that the subclass has already located in _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomSpace = buttonBottomSpace;
    this.careTeamBookContainerCardView = careTeamBookContainerCardView;
    this.careTeamBookingActionButton = careTeamBookingActionButton;
    this.careTeamCardProgressBar = careTeamCardProgressBar;
    this.careTeamCompleteActionButton = careTeamCompleteActionButton;
    this.careTeamFindProviderButton = careTeamFindProviderButton;
    this.careTeamMessageActionButton = careTeamMessageActionButton;
    this.careTeamTextView = careTeamTextView;
    this.careteamCardEmpty = careteamCardEmpty;
    this.careteamCardNoSession = careteamCardNoSession;
    this.careteamCardPendingrequest = careteamCardPendingrequest;
    this.careteamCardTherapistSession = careteamCardTherapistSession;
    this.careteamProviderNoSession = careteamProviderNoSession;
    this.changeProviderButton = changeProviderButton;
    this.changeProviderTextView = changeProviderTextView;
    this.creditBannerView = creditBannerView;
    this.exclusiveRecyclerView = exclusiveRecyclerView;
    this.exclusiveTextView = exclusiveTextView;
    this.globeIconImageView = globeIconImageView;
    this.languagesTextView = languagesTextView;
    this.profileImageBgView = profileImageBgView;
    this.providerLayout = providerLayout;
    this.providersRecyclerView = providersRecyclerView;
    this.providersTextView = providersTextView;
    this.recommendedProvidersActionButton = recommendedProvidersActionButton;
    this.searchButton = searchButton;
    this.seeAllContainer = seeAllContainer;
    this.seeAllTextView = seeAllTextView;
    this.sessionTypeTextView = sessionTypeTextView;
    this.sosCardView = sosCardView;
    this.sosDescriptionTextView = sosDescriptionTextView;
    this.sosImageView = sosImageView;
    this.sosTitleTextView = sosTitleTextView;
    this.technicalCardView = technicalCardView;
    this.technicalDescriptionTextView = technicalDescriptionTextView;
    this.technicalImageView = technicalImageView;
    this.technicalTitleTextView = technicalTitleTextView;
    this.therapistContainer = therapistContainer;
    this.therapistDetailsContainer = therapistDetailsContainer;
    this.therapistImageView = therapistImageView;
    this.therapistNameTextView = therapistNameTextView;
    this.tutorialTextView = tutorialTextView;
    this.tutorialsRecyclerView = tutorialsRecyclerView;
    this.upcomingSessionHeaderContainer = upcomingSessionHeaderContainer;
    this.upcomingTextView = upcomingTextView;
    this.userSessionDetailsGroup = userSessionDetailsGroup;
    this.viewProfileButton = viewProfileButton;
    this.webAnnouncementCard = webAnnouncementCard;
    this.yourProviderTextView = yourProviderTextView;
  }

  /**
   * Declared abstract here, so the concrete binding decides how the model reaches mViewModel and
   * the layout expressions.
   */
  public abstract void setViewModel(@Nullable CareTeamHomeViewModel viewModel);

  @Nullable
  public CareTeamHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Entry point for inflating into a container; it supplies the app-wide default binding
   * component, so callers need not pass one.
   */
  @NonNull
  public static FragmentCareTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. The other inflate overloads
   * either route here or make the same inflateInternal call.
   */
  @NonNull
  @Deprecated
  public static FragmentCareTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_care_team_home and returns its binding. root supplies
    // layout parameters, and attachToRoot decides whether the new view is also added to root.
    return ViewDataBinding.<FragmentCareTeamHomeBinding>inflateInternal(inflater, R.layout.fragment_care_team_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentCareTeamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches inflating with no container, but with a caller-chosen
    // component.
    return ViewDataBinding.<FragmentCareTeamHomeBinding>inflateInternal(inflater, R.layout.fragment_care_team_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_care_team_home elsewhere, using the
   * default component.
   */
  @NonNull
  public static FragmentCareTeamHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareTeamHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class registered for that layout. The
    // cast holds only because that id is paired with this class.
    return (FragmentCareTeamHomeBinding)bind(component, view, R.layout.fragment_care_team_home);
  }
}
