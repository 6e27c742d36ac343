/*
 * Binds the settings row. Each setter stores its value, sets its dirty bit, notifies observers and
 * requests a rebind. Later, executeBindings pushes only the changed values to the views. The bits
 * are 0x1 for the text, 0x2 for the icon and 0x4 for invalidate all, so a full invalidate writes
 * both views. The constructor maps four slots and schedules the first bind through invalidateAll,
 * and setVariable routes the two variable ids to their setters.
 */
package com.dravinix.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.me.BR;
import com.dravinix.me.R;

public class ButtonSettingItemBindingImpl extends ButtonSettingItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes, so mapBindings fills slots from tags and ids alone.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only clickView is looked up by id; the image and text views are mapped through their layout
    // tags into slots 2 and 3.
    sViewsWithIds.put(R.id.clickView, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll leaves only 0x4.
   */
  private long mDirtyFlags = -1L;

  public ButtonSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 for the root, 1 clickView, 2 imageView, 3 textViewText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ButtonSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because neither variable is an observable that needs a listener.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapped these two views.
    this.imageView.setTag(null);
    this.textViewText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks in executeBindings, so a full rebind writes the image and
        // the text.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids come from BR; any other id returns false so the caller knows this binding lacks that
    // variable.
    if (BR.buttonText == variableId) {
      setButtonText((String) variable);
    }
    else if (BR.icon == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setButtonText(@Nullable String ButtonText) {
    this.mButtonText = ButtonText;
    synchronized(this) {
      // OR keeps other pending bits: setting the text after the icon leaves 0x3, and one pass
      // writes both views.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change before the view is updated.
    notifyPropertyChanged(BR.buttonText);
    // Schedules executeBindings rather than writing now, so several setter calls before the next
    // pass share one update.
    super.requestRebind();
  }

  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter that runs meanwhile sets a fresh bit for the
      // next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the lock; a setter racing here sets its own bit and requests its own
    // rebind.
    java.lang.String buttonText = mButtonText;
    android.graphics.drawable.Drawable icon = mIcon;
    // 0x6 means the icon or invalidate all: flags 0x2 write only the icon, 0x4 writes both views.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
    }
    // 0x5 means the text or invalidate all: flags 0x1 skip the icon and write only the text.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewText, buttonText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): buttonText
      flag 1 (0x2L): icon
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
