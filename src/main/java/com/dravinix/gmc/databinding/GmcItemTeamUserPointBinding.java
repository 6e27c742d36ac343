/*
 * Declares the four views of the team user point item layout as public final fields: avatar,
 * linear progress indicator, status text and title. It also offers static inflate and bind
 * factories, each of which passes R.layout.gmc_item_team_user_point to the data binding runtime.
 * The runtime builds the concrete binding that fills these fields. This layout has no included
 * bindings.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.gmc.R;

public abstract class GmcItemTeamUserPointBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView progressStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected GmcItemTeamUserPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView avatar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      androidx.appcompat.widget.AppCompatTextView progressStatus,
      androidx.appcompat.widget.AppCompatTextView title) {
    // The implementation class passes 0 here, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.progressStatus = progressStatus;
    this.title = title;
  }

  @NonNull
  public static GmcItemTeamUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding the runtime creates for the inflated view.
    return ViewDataBinding.<GmcItemTeamUserPointBinding>inflateInternal(inflater, R.layout.gmc_item_team_user_point, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<GmcItemTeamUserPointBinding>inflateInternal(inflater, R.layout.gmc_item_team_user_point, null, false, component);
  }

  public static GmcItemTeamUserPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamUserPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the layout id picks
    // the binding class.
    return (GmcItemTeamUserPointBinding)bind(component, view, R.layout.gmc_item_team_user_point);
  }
}
