/*
 * Concrete binding for view_progress_dialog that turns the isLoading and message variables into
 * view state. The setters record the new value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock and updates only the views
 * whose inputs changed. The constructor takes the root, the progress bar and the message view from
 * mapBindings, then calls invalidateAll so the first pass applies both variables.
 */
package com.dravinix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.common.BR;

public class ViewProgressDialogBindingImpl extends ViewProgressDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no id-only views, so mapBindings
        // collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProgressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views; mapBindings returns them at index 0 (root), 1
        // (progress bar) and 2 (message text view), and the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.progressBarLoading.setTag(null);
        this.progressBarMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both variables even if
        // neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, because that single bit already matches
                // both masks tested in executeBindings.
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
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks only the message path, so the next pass leaves the progress bar
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageValue = mMessage;
        Boolean isLoadingValue = mIsLoading;
        boolean messageIsEmptyProgressBarMessageIsNotVisible = false;
        boolean isLoadingBoolean = false;

        // 0x5 covers the message bit and the invalidate-all bit. For example, after setMessage("")
        // the flags are 0x1: 0x1 & 0x5 is non-zero, so the text is set and setGone receives true.
        // 0x1 & 0x6 is zero, so the progress bar is skipped. A null message yields false here, not
        // true.
        if ((dirtyFlags & 0x5L) != 0) {


                // read message.isEmpty()
                messageIsEmptyProgressBarMessageIsNotVisible = (messageValue) != null ? messageValue.isEmpty() : false;
        }
        // safeUnbox turns a null isLoading into false, so the progress bar's visibility flag is
        // false until a non-null true is set.
        if ((dirtyFlags & 0x6L) != 0) {


                // read isLoading
                isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dravinix.common.bindings.ViewBindingsKt.setVisible(this.progressBarLoading, isLoadingBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressBarMessage, messageValue);
            com.dravinix.common.bindings.ViewBindingsKt.setGone(this.progressBarMessage, messageIsEmptyProgressBarMessageIsNotVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
