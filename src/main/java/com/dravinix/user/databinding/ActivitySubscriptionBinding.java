/*
 * Gives typed access to the subscription screen's views. inflate creates the layout and hands the
 * root to bind. bind finds each required child by id in a fixed order and wraps the included
 * toolbar in its own binding. If any child is missing, bind throws a NullPointerException naming
 * the resource of that child. The constructor is private, so instances come only from bind, which
 * guarantees every field is non-null.
 */
package com.dravinix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.dravinix.user.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRestore;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final ImageView ivSubscriptionBg;

  @NonNull
  public final LinearLayout llSubscriptionPoints;

  @NonNull
  public final LinearLayout llSubscriptionText;

  @NonNull
  public final LinearLayout llTopSection;

  @NonNull
  public final RecyclerView rvSubscription;

  /**
   * This field holds a nested binding, not a View, because the toolbar layout is included and
   * bound separately.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubscriptionRecurring;

  @NonNull
  public final TextView tvSubscriptionSpecialRecurring;

  @NonNull
  public final TextView tvSubscriptionText;

  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRestore, @NonNull MaterialButton buttonSubscribe,
      @NonNull ImageView ivSubscriptionBg, @NonNull LinearLayout llSubscriptionPoints,
      @NonNull LinearLayout llSubscriptionText, @NonNull LinearLayout llTopSection,
      @NonNull RecyclerView rvSubscription, @NonNull DravinixToolbarBinding toolbar,
      @NonNull TextView tvSubscriptionRecurring, @NonNull TextView tvSubscriptionSpecialRecurring,
      @NonNull TextView tvSubscriptionText) {
    this.rootView = rootView;
    this.buttonRestore = buttonRestore;
    this.buttonSubscribe = buttonSubscribe;
    this.ivSubscriptionBg = ivSubscriptionBg;
    this.llSubscriptionPoints = llSubscriptionPoints;
    this.llSubscriptionText = llSubscriptionText;
    this.llTopSection = llTopSection;
    this.rvSubscription = rvSubscription;
    this.toolbar = toolbar;
    this.tvSubscriptionRecurring = tvSubscriptionRecurring;
    this.tvSubscriptionSpecialRecurring = tvSubscriptionSpecialRecurring;
    this.tvSubscriptionText = tvSubscriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout parameters can apply without
    // adding the view. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path below. Only
    // a complete set of views reaches the return.
    missingId: {
      // id is set before each search so that, after a break, it still holds the id that failed.
      // For example, if rv_subscription is missing, the error names rv_subscription.
      id = R.id.button_restore;
      MaterialButton buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_subscription_bg;
      ImageView ivSubscriptionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionBg == null) {
        break missingId;
      }

      id = R.id.ll_subscription_points;
      LinearLayout llSubscriptionPoints = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionPoints == null) {
        break missingId;
      }

      id = R.id.ll_subscription_text;
      LinearLayout llSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionText == null) {
        break missingId;
      }

      id = R.id.ll_top_section;
      LinearLayout llTopSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.id.rv_subscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because its children are resolved by
      // DravinixToolbarBinding.bind, not here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nested bind runs its own lookups and can throw its own missing-view error before the
      // remaining ids here are checked.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.tv_subscription_recurring;
      TextView tvSubscriptionRecurring = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionRecurring == null) {
        break missingId;
      }

      id = R.id.tv_subscription_special_recurring;
      TextView tvSubscriptionSpecialRecurring = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSpecialRecurring == null) {
        break missingId;
      }

      id = R.id.tv_subscription_text;
      TextView tvSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // view type.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, buttonRestore,
          buttonSubscribe, ivSubscriptionBg, llSubscriptionPoints, llSubscriptionText,
          llTopSection, rvSubscription, binding_toolbar, tvSubscriptionRecurring,
          tvSubscriptionSpecialRecurring, tvSubscriptionText);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
