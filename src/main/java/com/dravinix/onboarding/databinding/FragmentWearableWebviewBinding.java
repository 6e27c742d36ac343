/*
 * Binds the fragment_wearable_webview layout: a FrameLayout root holding a Toolbar and a WebView.
 * The inflate methods inflate the layout detached, optionally add it to a parent, and hand the
 * root to bind. bind checks the toolbar first and then the web view, so when both are missing only
 * the toolbar's id is reported.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.onboarding.R;

public final class FragmentWearableWebviewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webviewWearable;

  private FragmentWearableWebviewBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView webviewWearable) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webviewWearable = webviewWearable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWearableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWearableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wearable_webview, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWearableWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // id is updated before each search, so the error path below reports the view that broke out of
    // the block, either toolbar or webview_wearable.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_wearable;
      WebView webviewWearable = ViewBindings.findChildViewById(rootView, id);
      if (webviewWearable == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the FrameLayout cast fails if the layout root
      // has another type.
      return new FragmentWearableWebviewBinding((FrameLayout) rootView, toolbar, webviewWearable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
