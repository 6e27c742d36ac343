/*
 * Binds fragment_family_sharing_family_list. inflate() creates the view tree and passes its root
 * to bind(), which looks up nine children in field order and wraps the toolbar child in its own
 * DravinixToolbarBinding. bind() returns a binding of the LinearLayout root and all nine. The
 * first lookup that finds nothing ends the search, and bind() throws a NullPointerException naming
 * that id, so a partly filled binding is never built.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.setting.R;

/**
 * View binding for fragment_family_sharing_family_list: the root and a field per view with an id.
 */
public final class FragmentFamilySharingFamilyListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Holds the toolbar's binding, not a view, so the toolbar's children are reached through this
   * nested binding.
   */
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView profileImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView organizerNameTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView organizerLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView infoButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView familyRecyclerView;

  private FragmentFamilySharingFamilyListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      @NonNull com.google.android.material.imageview.ShapeableImageView profileImageView,
      @NonNull androidx.appcompat.widget.AppCompatTextView organizerNameTextView,
      @NonNull androidx.appcompat.widget.AppCompatTextView titleTextView,
      @NonNull androidx.appcompat.widget.AppCompatTextView descriptionTextView,
      @NonNull androidx.appcompat.widget.AppCompatTextView organizerLabel,
      @NonNull androidx.appcompat.widget.AppCompatImageView infoButton,
      @NonNull android.widget.ProgressBar progressBar,
      @NonNull androidx.recyclerview.widget.RecyclerView familyRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.profileImageView = profileImageView;
    this.organizerNameTextView = organizerNameTextView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.organizerLabel = organizerLabel;
    this.infoButton = infoButton;
    this.progressBar = progressBar;
    this.familyRecyclerView = familyRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySharingFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySharingFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException; inflate(LayoutInflater)
    // never attaches.
    View root = inflater.inflate(R.layout.fragment_family_sharing_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySharingFamilyListBinding bind(@NonNull View rootView) {
    // id is set to the sought id before each lookup, so leaving the block early leaves it naming
    // the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped by DravinixToolbarBinding.bind(), so
      // its children are typed through that binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      com.dravinix.resources.databinding.DravinixToolbarBinding binding_toolbar = com.dravinix.resources.databinding.DravinixToolbarBinding.bind(toolbar);

      id = R.id.profileImageView;
      // Each typed lookup takes its type from the assignment. A view with the right id but another
      // class throws ClassCastException rather than leaving the block.
      com.google.android.material.imageview.ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.organizerNameTextView;
      androidx.appcompat.widget.AppCompatTextView organizerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizerNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      androidx.appcompat.widget.AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      androidx.appcompat.widget.AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.organizerLabel;
      androidx.appcompat.widget.AppCompatTextView organizerLabel = ViewBindings.findChildViewById(rootView, id);
      if (organizerLabel == null) {
        break missingId;
      }

      id = R.id.infoButton;
      androidx.appcompat.widget.AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // Example: if the layout lacked progressBar, the first seven lookups succeed and id is left
      // at R.id.progressBar. The message then ends with that id's resource name, of the form
      // package:id/progressBar.
      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.familyRecyclerView;
      androidx.recyclerview.widget.RecyclerView familyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyRecyclerView == null) {
        break missingId;
      }


      // Arguments follow the constructor's field order. The root cast needs a LinearLayout and
      // throws ClassCastException otherwise.
      return new FragmentFamilySharingFamilyListBinding((android.widget.LinearLayout) rootView, binding_toolbar, profileImageView, organizerNameTextView, titleTextView, descriptionTextView, organizerLabel, infoButton, progressBar, familyRecyclerView);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
