/*
 * Gives typed access to the two text views of the gmc_item_team_question layout: a title and a
 * contactUsTextView. This layout includes no other binding. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an already inflated tree. A
 * subclass supplies both views to the protected constructor.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.gmc.R;

public abstract class GmcItemTeamQuestionBinding extends ViewDataBinding {
  /**
   * Plain TextView, unlike title, which is an AppCompatTextView.
   */
  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order is contactUsTextView before title, whatever their order in the layout.
   */
  protected GmcItemTeamQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactUsTextView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsTextView = contactUsTextView;
    this.title = title;
  }

  @NonNull
  public static GmcItemTeamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamQuestionBinding>inflateInternal(inflater, R.layout.gmc_item_team_question, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<GmcItemTeamQuestionBinding>inflateInternal(inflater, R.layout.gmc_item_team_question, null, false, component);
  }

  public static GmcItemTeamQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapped binding to this type; the view should be the root of
    // gmc_item_team_question.
    return (GmcItemTeamQuestionBinding)bind(component, view, R.layout.gmc_item_team_question);
  }
}
