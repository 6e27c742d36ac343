/*
 * Holds the web view and toolbar of the single sign-on web screen, taken from a
 * fragment_single_sign_on_webview layout with a ConstraintLayout root. inflate creates the tree,
 * and bind either returns both views or throws naming the missing one.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.authentication.R;

public final class FragmentSingleSignOnWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView singleSignOnWebView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSingleSignOnWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView singleSignOnWebView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.singleSignOnWebView = singleSignOnWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSignOnWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSignOnWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the view is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_single_sign_on_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSignOnWebviewBinding bind(@NonNull View rootView) {
    int id;
    // singleSignOnWebView is checked before toolbar, so if both are absent the web view's id is
    // the one reported.
    missingId: {
      id = R.id.singleSignOnWebView;
      WebView singleSignOnWebView = ViewBindings.findChildViewById(rootView, id);
      if (singleSignOnWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSingleSignOnWebviewBinding((ConstraintLayout) rootView, singleSignOnWebView,
          toolbar);
    }
    // id still holds the lookup that returned null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
