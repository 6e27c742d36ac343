/*
 * Holds a typed reference to the fragment container of the class_detail_activity layout, with a
 * LinearLayoutCompat root. inflate creates the view tree without attaching and hands it to bind,
 * which finds the one required child by ID or throws a NullPointerException naming that ID.
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.classes.R;

public final class ClassDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewClassDetail;

  private ClassDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainerViewClassDetail) {
    this.rootView = rootView;
    this.fragmentContainerViewClassDetail = fragmentContainerViewClassDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.class_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDetailActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.fragment_container_view_class_detail;
      FragmentContainerView fragmentContainerViewClassDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewClassDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ClassDetailActivityBinding((LinearLayoutCompat) rootView,
          fragmentContainerViewClassDetail);
    }
    // id still holds the container's ID, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
