/*
 * Declares the data-binding class for the home screen layout. It holds typed references to the
 * screen's views, five nested card bindings and a bindable view-model slot. The class is abstract:
 * setViewModel is left to a subclass, while this class only stores and reads mViewModel. Each
 * static inflate or bind method ends in ViewDataBinding, either inflateInternal for a fresh layout
 * or the component-taking bind for an existing view. The default component from DataBindingUtil is
 * used unless one is passed in.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dravinix.eap.R;
import com.dravinix.eap.presentation.home.EapHomeViewModel;

public abstract class EapHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCustomEap;

  @NonNull
  public final CardView cardCustomEap;

  @NonNull
  public final CardView cardHomeAnnouncement;

  @NonNull
  public final ConstraintLayout clCustomEapTitle;

  /**
   * Included card layouts arrive as their own binding objects, so callers reach their children
   * through them, for example eapCareteamCardTherapistSession.buttonJoinSession.
   */
  @NonNull
  public final EapCareteamCardEmptyBinding eapCareteamCardEmpty;

  @NonNull
  public final EapCareteamCardPendingrequestBinding eapCareteamCardPendingrequest;

  @NonNull
  public final EapCareteamCardTherapistBinding eapCareteamCardTherapist;

  @NonNull
  public final EapCareteamCardTherapistPaymentBinding eapCareteamCardTherapistPayment;

  @NonNull
  public final EapCareteamCardTherapistSessionBinding eapCareteamCardTherapistSession;

  @NonNull
  public final ImageView ivCareteam;

  @NonNull
  public final ImageView ivCustomeap;

  @NonNull
  public final ImageView ivTcIcon;

  @NonNull
  public final LinearLayout llPastSessions;

  @NonNull
  public final ContentLoadingProgressBar pbEapCareteamCard;

  @NonNull
  public final RecyclerView rvPastSessions;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCardHomeAnnouncement;

  @NonNull
  public final TextView tvCareteamTitle;

  @NonNull
  public final TextView tvCustomEapDesc;

  @NonNull
  public final TextView tvCustomeapTitle;

  @NonNull
  public final TextView tvPastSessions;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTcTitle;

  @NonNull
  public final ViewPager2 vpEaphome;

  @Bindable
  protected EapHomeViewModel mViewModel;

  /**
   * Unlike the ViewBinding classes, this constructor is protected and does no lookups; the
   * subclass supplies the already found views.
   */
  protected EapHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCustomEap, CardView cardCustomEap, CardView cardHomeAnnouncement,
      ConstraintLayout clCustomEapTitle, EapCareteamCardEmptyBinding eapCareteamCardEmpty,
      EapCareteamCardPendingrequestBinding eapCareteamCardPendingrequest,
      EapCareteamCardTherapistBinding eapCareteamCardTherapist,
      EapCareteamCardTherapistPaymentBinding eapCareteamCardTherapistPayment,
      EapCareteamCardTherapistSessionBinding eapCareteamCardTherapistSession, ImageView ivCareteam,
      ImageView ivCustomeap, ImageView ivTcIcon, LinearLayout llPastSessions,
      ContentLoadingProgressBar pbEapCareteamCard, RecyclerView rvPastSessions, TabLayout tabLayout,
      TextView tvCardHomeAnnouncement, TextView tvCareteamTitle, TextView tvCustomEapDesc,
      TextView tvCustomeapTitle, TextView tvPastSessions, TextView tvRules, TextView tvTcTitle,
      ViewPager2 vpEaphome) {
    // _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCustomEap = buttonCustomEap;
    this.cardCustomEap = cardCustomEap;
    this.cardHomeAnnouncement = cardHomeAnnouncement;
    this.clCustomEapTitle = clCustomEapTitle;
    this.eapCareteamCardEmpty = eapCareteamCardEmpty;
    this.eapCareteamCardPendingrequest = eapCareteamCardPendingrequest;
    this.eapCareteamCardTherapist = eapCareteamCardTherapist;
    this.eapCareteamCardTherapistPayment = eapCareteamCardTherapistPayment;
    this.eapCareteamCardTherapistSession = eapCareteamCardTherapistSession;
    this.ivCareteam = ivCareteam;
    this.ivCustomeap = ivCustomeap;
    this.ivTcIcon = ivTcIcon;
    this.llPastSessions = llPastSessions;
    this.pbEapCareteamCard = pbEapCareteamCard;
    this.rvPastSessions = rvPastSessions;
    this.tabLayout = tabLayout;
    this.tvCardHomeAnnouncement = tvCardHomeAnnouncement;
    this.tvCareteamTitle = tvCareteamTitle;
    this.tvCustomEapDesc = tvCustomEapDesc;
    this.tvCustomeapTitle = tvCustomeapTitle;
    this.tvPastSessions = tvPastSessions;
    this.tvRules = tvRules;
    this.tvTcTitle = tvTcTitle;
    this.vpEaphome = vpEaphome;
  }

  public abstract void setViewModel(@Nullable EapHomeViewModel viewModel);

  @Nullable
  public EapHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EapHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null when none was set, and
    // delegates to the overload that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EapHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, and the type argument casts the binding it
    // returns to this class.
    return ViewDataBinding.<EapHomeFragmentBinding>inflateInternal(inflater, R.layout.eap_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EapHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no parent layout params and nothing is attached, the same as the
    // four-argument form with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EapHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the root comes back detached.
    return ViewDataBinding.<EapHomeFragmentBinding>inflateInternal(inflater, R.layout.eap_home_fragment, null, false, component);
  }

  @NonNull
  public static EapHomeFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches what the two-argument bind gives with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EapHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and this class's own layout
    // id, which is why the result can be cast to EapHomeFragmentBinding.
    return (EapHomeFragmentBinding)bind(component, view, R.layout.eap_home_fragment);
  }
}
