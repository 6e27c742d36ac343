/*
 * Abstract data-binding holder for the post_detail_fragment layout. It exposes each referenced
 * view as a final public field and carries one bindable variable, a PostDetailViewModel. The
 * constructor receives views that the concrete subclass has already mapped. The static inflate and
 * bind methods delegate to ViewDataBinding with this layout id and return the subclass cast to
 * this type, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dravinix.circles.R;
import com.dravinix.circles.presentation.post_detail.PostDetailViewModel;

public abstract class PostDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayoutCompat blockCommentBottom;

  @NonNull
  public final ConstraintLayout blockSubComment;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageView buttonSend;

  @NonNull
  public final ConstraintLayout clBottomSection;

  @NonNull
  public final AppCompatTextView commentCancel;

  @NonNull
  public final TextView commentDisabledTextView;

  @NonNull
  public final EditText editTextComment;

  /**
   * lineConnection is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View lineConnection;

  @NonNull
  public final AppCompatImageView lineSingle;

  @NonNull
  public final RecyclerView listViewComment;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final ConstraintLayout postOptionsContainer;

  @NonNull
  public final SwitchMaterial switchAnon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnon;

  @Bindable
  protected PostDetailViewModel mViewModel;

  /**
   * The concrete subclass passes each view from its mapped array by index, in this parameter
   * order. Several parameters share a type (three ConstraintLayouts and three TextViews, for
   * example), so a reordering here still compiles but wires the wrong views unless the subclass
   * casts are changed to match.
   */
  protected PostDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, LinearLayoutCompat blockCommentBottom,
      ConstraintLayout blockSubComment, ImageButton buttonBack, ImageView buttonSend,
      ConstraintLayout clBottomSection, AppCompatTextView commentCancel,
      TextView commentDisabledTextView, EditText editTextComment, View lineConnection,
      AppCompatImageView lineSingle, RecyclerView listViewComment,
      LinearLayoutCompat llToolbar, ConstraintLayout postOptionsContainer,
      SwitchMaterial switchAnon, TextView title, TextView tvAnon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.blockCommentBottom = blockCommentBottom;
    this.blockSubComment = blockSubComment;
    this.buttonBack = buttonBack;
    this.buttonSend = buttonSend;
    this.clBottomSection = clBottomSection;
    this.commentCancel = commentCancel;
    this.commentDisabledTextView = commentDisabledTextView;
    this.editTextComment = editTextComment;
    this.lineConnection = lineConnection;
    this.lineSingle = lineSingle;
    this.listViewComment = listViewComment;
    this.llToolbar = llToolbar;
    this.postOptionsContainer = postOptionsContainer;
    this.switchAnon = switchAnon;
    this.title = title;
    this.tvAnon = tvAnon;
  }

  /**
   * Implemented by the concrete subclass; setVariable called with the BR.viewModel id also routes
   * here.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static PostDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only fills in the default component. The deprecated four-argument version does
    // the actual inflating through inflateInternal with R.layout.post_detail_fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies LayoutParams for the
    // inflated root view.
    return (PostDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent LayoutParams, so the caller has to attach getRoot()
    // itself.
    return (PostDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_detail_fragment, null, false, component);
  }

  public static PostDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated post_detail_fragment hierarchy instead of inflating, finding the
    // concrete binding class by layout id.
    return (PostDetailFragmentBinding)bind(component, view, R.layout.post_detail_fragment);
  }
}
