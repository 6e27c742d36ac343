/*
 * Binds a layout whose root is itself a CreditBannerView, so the root field and creditBannerView
 * hold the same object and bind needs no child lookup.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravinix.eap.R;
import com.dravinix.eap.presentation.home.common.CreditBannerView;

public final class ItemCreditBannerBinding implements ViewBinding {
  @NonNull
  private final CreditBannerView rootView;

  @NonNull
  public final CreditBannerView creditBannerView;

  private ItemCreditBannerBinding(@NonNull CreditBannerView rootView,
      @NonNull CreditBannerView creditBannerView) {
    this.rootView = rootView;
    this.creditBannerView = creditBannerView;
  }

  @Override
  @NonNull
  public CreditBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_credit_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditBannerBinding bind(@NonNull View rootView) {
    // No lookup follows that would surface a null root, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CreditBannerView.
    CreditBannerView creditBannerView = (CreditBannerView) rootView;

    return new ItemCreditBannerBinding((CreditBannerView) rootView, creditBannerView);
  }
}
