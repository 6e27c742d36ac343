/*
 * Gives typed access to the single TextView in a slider_item view. The inflate overloads inflate
 * the layout without attaching and then call bind. bind finds txtSound by id, throws
 * NullPointerException with the resource name if it is absent, and otherwise wraps the
 * LinearLayout root.
 */
package com.dravinix.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.media.R;

public final class SliderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSound;

  private SliderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSound) {
    this.rootView = rootView;
    this.txtSound = txtSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params during inflation. The view is added to it afterwards only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id set to R.id.txtSound, which the exception message
    // reports.
    missingId: {
      id = R.id.txtSound;
      TextView txtSound = ViewBindings.findChildViewById(rootView, id);
      if (txtSound == null) {
        break missingId;
      }

      // The cast requires the root of the view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new SliderItemBinding((LinearLayout) rootView, txtSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
