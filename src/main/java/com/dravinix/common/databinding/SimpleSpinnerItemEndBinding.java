/*
 * Binds the simple_spinner_item_end layout, whose root is a single TextView, so the root and text1
 * refer to the same view object.
 */
package com.dravinix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravinix.common.R;

public final class SimpleSpinnerItemEndBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleSpinnerItemEndBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens: the root is cast directly, so any view that is not a TextView throws
   * ClassCastException.
   */
  @NonNull
  public static SimpleSpinnerItemEndBinding bind(@NonNull View rootView) {
    // This check is explicit because nothing below dereferences rootView; without it, a null would
    // yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, not a child of it.
    TextView text1 = (TextView) rootView;

    return new SimpleSpinnerItemEndBinding((TextView) rootView, text1);
  }
}
