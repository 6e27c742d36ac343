/*
 * Binds the views of the bottom_sheet_filter_language_list layout to typed fields, so callers
 * reach the header, search bar, list and the select and close controls without doing their own
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass a root they already inflated straight to bind. bind resolves every field
 * once and the constructor stores them as final, so a returned binding never holds a null view. If
 * any required child is absent, bind throws instead of returning a partial binding.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class BottomSheetFilterLanguageListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout providerLanguagesContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayoutCompat transparentShadeContainer;

  /**
   * Private so instances come only from bind, which has already checked every child argument
   * against null.
   */
  private BottomSheetFilterLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull ImageButton closeButton,
      @NonNull AppCompatImageView closeImageView, @NonNull LinearLayoutCompat headerContainer,
      @NonNull ConstraintLayout providerLanguagesContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchBarLayout, @NonNull EditText searchEditText,
      @NonNull MaterialButton selectButton, @NonNull LinearLayoutCompat titleLayout,
      @NonNull TextView titleTextView, @NonNull LinearLayoutCompat transparentShadeContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.closeImageView = closeImageView;
    this.headerContainer = headerContainer;
    this.providerLanguagesContainer = providerLanguagesContainer;
    this.recyclerView = recyclerView;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.selectButton = selectButton;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.transparentShadeContainer = transparentShadeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so its layout_
    // attributes are ignored until a container adds it with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is
    // never left to the inflater, so the same root object reaches bind in both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_language_list, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterLanguageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID tried last, so after a break it names the first child missing in the
    // order below, for example closeButton when both closeButton and recyclerView are absent.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so this view can never be the missing
      // one; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // later lookups run.
      ConstraintLayout providerLanguagesContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      ConstraintLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transparentShadeContainer;
      LinearLayoutCompat transparentShadeContainer = ViewBindings.findChildViewById(rootView, id);
      if (transparentShadeContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new BottomSheetFilterLanguageListBinding((ConstraintLayout) rootView, buttonContainer,
          closeButton, closeImageView, headerContainer, providerLanguagesContainer, recyclerView,
          searchBarLayout, searchEditText, selectButton, titleLayout, titleTextView,
          transparentShadeContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in, for example, id/recyclerView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
