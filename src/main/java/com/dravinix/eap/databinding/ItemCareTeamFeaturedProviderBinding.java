/*
 * Abstract data-binding type for one item_care_team_featured_provider card, exposing four child
 * views as public final fields that the protected constructor sets once. Inflation and binding
 * both go through ViewDataBinding with this layout ID. The concrete subclass supplies the view
 * references through the constructor. The overloads without a component argument pass the default
 * DataBindingComponent to the deprecated overloads, which do the work.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.eap.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding for item_care_team_featured_provider: one featured provider card.
 */
public abstract class ItemCareTeamFeaturedProviderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  /**
   * This card is the layout's root: the generated subclass passes the mapped root view, slot 0, as
   * this field.
   */
  @NonNull
  public final MaterialCardView providerCardView;

  @NonNull
  public final TextView providerIdentityTextView;

  @NonNull
  public final ShapeableImageView tutorialImageView;

  /**
   * Parameters arrive in the same order as the fields; the subclass passes zero for
   * _localFieldCount because this layout observes nothing.
   */
  protected ItemCareTeamFeaturedProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView,
      MaterialCardView providerCardView,
      TextView providerIdentityTextView,
      ShapeableImageView tutorialImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.providerCardView = providerCardView;
    this.providerIdentityTextView = providerIdentityTextView;
    this.tutorialImageView = tutorialImageView;
  }

  @NonNull
  public static ItemCareTeamFeaturedProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCareTeamFeaturedProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.<ItemCareTeamFeaturedProviderBinding>inflateInternal(inflater, R.layout.item_care_team_featured_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCareTeamFeaturedProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCareTeamFeaturedProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemCareTeamFeaturedProviderBinding>inflateInternal(inflater, R.layout.item_care_team_featured_provider, null, false, component);
  }

  public static ItemCareTeamFeaturedProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCareTeamFeaturedProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the generated binding class for view, and the result is cast to this
    // abstract type.
    return (ItemCareTeamFeaturedProviderBinding)bind(component, view, R.layout.item_care_team_featured_provider);
  }
}
