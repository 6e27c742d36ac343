/*
 * Exposes each view of the add-post screen layout as a public final field, so callers reach the
 * toolbar, post text box, poll list, tag list and anonymous switch without looking them up by id.
 * The class is abstract. Its static inflate and bind methods pass R.layout.activity_add_post to
 * ViewDataBinding, which builds the concrete subclass and hands the found views to the protected
 * constructor. The short overloads only fill in DataBindingUtil's default component and forward to
 * the longer ones. Every path therefore ends in inflateInternal or the inherited bind, both keyed
 * on that layout.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dravinix.circles.R;

/**
 * Abstract, so the views come only from the subclass that maps the layout,
 * ActivityAddPostBindingImpl; callers obtain an instance through inflate or bind, never with new.
 */
public abstract class ActivityAddPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addOptionImageView;

  @NonNull
  public final TextView addOptionTextView;

  @NonNull
  public final LinearLayoutCompat addRowContainer;

  @NonNull
  public final ImageButton btnLink;

  @NonNull
  public final ImageButton btnPhoto;

  @NonNull
  public final ImageButton btnPoll;

  @NonNull
  public final MaterialButton btnPost;

  @NonNull
  public final ConstraintLayout clActionItems;

  @NonNull
  public final TextView commentDisabledTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final FrameLayout flAttachFile;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final LinearLayout llUsersToTag;

  @NonNull
  public final AppCompatImageView pollCloseImageView;

  @NonNull
  public final ConstraintLayout pollContainer;

  @NonNull
  public final RecyclerView pollListRecyclerView;

  /**
   * A ConstraintLayout Group holds no children of its own; it only references other views in the
   * layout, so setting its visibility shows or hides all the referenced poll views together.
   */
  @NonNull
  public final Group pollViewsContainer;

  @NonNull
  public final ConstraintLayout postOptionsContainer;

  @NonNull
  public final LinearLayoutCompat postsTypeContainer;

  /**
   * The layout's top-level view; the subclass passes the same view here and as _root to the base
   * constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvUsersToTag;

  @NonNull
  public final Spinner spinnerPostCircle;

  @NonNull
  public final SwitchMaterial switchAnon;

  @NonNull
  public final Toolbar toolbarAddpost;

  @NonNull
  public final TextView tvAnon;

  @NonNull
  public final TextView tvFootNote;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView writeSomethingTextView;

  /**
   * Stores every view passed in. Because the fields are final, they are set only here and keep
   * pointing at the same views for the binding's lifetime. _localFieldCount is the number of
   * observable fields the base class tracks; the subclass shown passes 0.
   */
  protected ActivityAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addOptionImageView, TextView addOptionTextView,
      LinearLayoutCompat addRowContainer, ImageButton btnLink, ImageButton btnPhoto,
      ImageButton btnPoll, MaterialButton btnPost, ConstraintLayout clActionItems,
      TextView commentDisabledTextView, View divider, EditText etPost, FrameLayout flAttachFile,
      ShapeableImageView ivProfilePic, LinearLayout llUsersToTag,
      AppCompatImageView pollCloseImageView, ConstraintLayout pollContainer,
      RecyclerView pollListRecyclerView, Group pollViewsContainer,
      ConstraintLayout postOptionsContainer, LinearLayoutCompat postsTypeContainer,
      ConstraintLayout root, RecyclerView rvUsersToTag, Spinner spinnerPostCircle,
      SwitchMaterial switchAnon, Toolbar toolbarAddpost, TextView tvAnon, TextView tvFootNote,
      TextView tvUsername, TextView writeSomethingTextView) {
    // Java requires the base constructor to run first; it records the root view and component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOptionImageView = addOptionImageView;
    this.addOptionTextView = addOptionTextView;
    this.addRowContainer = addRowContainer;
    this.btnLink = btnLink;
    this.btnPhoto = btnPhoto;
    this.btnPoll = btnPoll;
    this.btnPost = btnPost;
    this.clActionItems = clActionItems;
    this.commentDisabledTextView = commentDisabledTextView;
    this.divider = divider;
    this.etPost = etPost;
    this.flAttachFile = flAttachFile;
    this.ivProfilePic = ivProfilePic;
    this.llUsersToTag = llUsersToTag;
    this.pollCloseImageView = pollCloseImageView;
    this.pollContainer = pollContainer;
    this.pollListRecyclerView = pollListRecyclerView;
    this.pollViewsContainer = pollViewsContainer;
    this.postOptionsContainer = postOptionsContainer;
    this.postsTypeContainer = postsTypeContainer;
    this.root = root;
    this.rvUsersToTag = rvUsersToTag;
    this.spinnerPostCircle = spinnerPostCircle;
    this.switchAnon = switchAnon;
    this.toolbarAddpost = toolbarAddpost;
    this.tvAnon = tvAnon;
    this.tvFootNote = tvFootNote;
    this.tvUsername = tvUsername;
    this.writeSomethingTextView = writeSomethingTextView;
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component, so this behaves exactly like the
    // deprecated overload called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root is detached and any layout params
    // declared on it are not applied; the caller must place it, for example by passing getRoot()
    // to setContentView.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, null, false, component);
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, as the single-argument inflate does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, its layout params are applied to the root; attachToParent decides
    // whether the root is also added to that parent.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, parent, attachToParent, component);
  }

  public static ActivityAddPostBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; forwards with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static ActivityAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind uses R.layout.activity_add_post to choose which binding to build for the
    // view and returns it as a plain ViewDataBinding, hence the cast.
    return (ActivityAddPostBinding)bind(component, view, R.layout.activity_add_post);
  }
}
