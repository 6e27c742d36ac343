/*
 * Concrete binding for the therapist classes screen. The public constructor lets mapBindings walk
 * the view tree into seven slots and hands those slots to the abstract parent's constructor.
 * invalidateAll then sets dirty bit 0x2 and requests a rebind. When executeBindings later runs, it
 * takes a snapshot of the flags and clears them under the lock, then applies item spacing to the
 * RecyclerView if bit 0x2 was set. The view model is stored but no binding step here reads it.
 */
package com.dravinix.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.classes.BR;
import com.dravinix.classes.R;
import com.dravinix.common.bindings.RecyclerViewBindingsKt;

@SuppressWarnings("unchecked")
public class ClassesTherapistFragmentBindingImpl extends ClassesTherapistFragmentBinding {

    /**
     * Null because this layout tracks no child data bindings; the loading layout in slot 3 is
     * bound directly in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slot indices 3–6; slots 0–2 (root, ViewSwitcher, RecyclerView) are
        // found by mapBindings through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classLoadingLayout, 3);
        sViewsWithIds.put(R.id.pastClassesLabelTextView, 4);
        sViewsWithIds.put(R.id.placeholderContainer, 5);
        sViewsWithIds.put(R.id.classesPlaceHolder, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ClassesTherapistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, so indices 0 through 6 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClassesTherapistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange, which handles none; slot 3 is wrapped with
        // LoadingProfileClassesBinding.bind when present, otherwise null is passed.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? com.dravinix.resources.databinding.LoadingProfileClassesBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.viewSwitcher.setTag(null);
        // Links this binding to the root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the initial dirty bit, so the first executeBindings applies the spacing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 is the only bit this binding uses; e.g. flags
                // 0x2 make (0x2 & 0x2) != 0 true in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravinix.classes.presentation.therapist.ClassesTherapistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravinix.classes.presentation.therapist.ClassesTherapistViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives while bindings
        // run sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // getDimension converts the dimension resource to pixels as a float, which is then
                // passed as the spacing between items.
                RecyclerViewBindingsKt.setItemDecorSpacingBetween(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.past_classes_spacing));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
