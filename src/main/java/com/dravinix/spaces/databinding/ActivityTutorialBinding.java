/*
 * View binding for the activity_tutorial layout, whose root is a LinearLayoutCompat holding one
 * required fragment container. inflate inflates the layout detached, attaches it to the parent
 * only when asked, and passes the root to bind, which throws if the container is absent.
 */
package com.dravinix.spaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.spaces.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerTutorial;

  private ActivityTutorialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainerTutorial) {
    this.rootView = rootView;
    this.fragmentContainerTutorial = fragmentContainerTutorial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.fragment_container_tutorial;
      FragmentContainerView fragmentContainerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerTutorial == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other type throws ClassCastException rather than
      // the missing-view error.
      return new ActivityTutorialBinding((LinearLayoutCompat) rootView, fragmentContainerTutorial);
    }
    // The name reported is always that of fragment_container_tutorial, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
