/*
 * Concrete binding for the add-post layout. It walks the inflated view tree once, puts each view
 * with a known id into a numbered slot, and passes the slots to the abstract parent's constructor
 * in the parent's parameter order. A single dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. The class has no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings change no views.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;

@SuppressWarnings("unchecked")
public class ActivityAddPostBindingImpl extends ActivityAddPostBinding  {
    /**
     * Null because no included layouts with their own bindings are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. The root has no entry
        // because it takes slot 0, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_addpost, 1);
        sViewsWithIds.put(R.id.btn_post, 2);
        sViewsWithIds.put(R.id.iv_profilePic, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.spinner_post_circle, 5);
        sViewsWithIds.put(R.id.et_post, 6);
        sViewsWithIds.put(R.id.pollViewsContainer, 7);
        sViewsWithIds.put(R.id.pollCloseImageView, 8);
        sViewsWithIds.put(R.id.pollContainer, 9);
        sViewsWithIds.put(R.id.pollListRecyclerView, 10);
        sViewsWithIds.put(R.id.addRowContainer, 11);
        sViewsWithIds.put(R.id.addOptionImageView, 12);
        sViewsWithIds.put(R.id.addOptionTextView, 13);
        sViewsWithIds.put(R.id.cl_action_items, 14);
        sViewsWithIds.put(R.id.commentDisabledTextView, 15);
        sViewsWithIds.put(R.id.postOptionsContainer, 16);
        sViewsWithIds.put(R.id.writeSomethingTextView, 17);
        sViewsWithIds.put(R.id.fl_attach_file, 18);
        sViewsWithIds.put(R.id.switch_anon, 19);
        sViewsWithIds.put(R.id.tv_anon, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.postsTypeContainer, 22);
        sViewsWithIds.put(R.id.btn_photo, 23);
        sViewsWithIds.put(R.id.btn_link, 24);
        sViewsWithIds.put(R.id.btn_poll, 25);
        sViewsWithIds.put(R.id.ll_users_to_tag, 26);
        sViewsWithIds.put(R.id.rv_users_to_tag, 27);
        sViewsWithIds.put(R.id.tv_foot_note, 28);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll
     * runs; after that, only 0x1 or 0 is ever stored.
     */
    private long mDirtyFlags = -1;
    public ActivityAddPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: slot 0 for the root plus the 28 ids in sViewsWithIds, numbered 1 to 28. The
        // count must stay at least one above the highest slot number in that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot that sViewsWithIds gave its id. For example,
        // R.id.btn_post maps to 2, so bindings[2] becomes btnPost. Renumbering a slot without
        // changing the matching index here would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Spinner) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that marked the root during mapping, before setRootTag stores this
        // binding on the view so a later bind() on the same view finds this instance.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses this object's lock because invalidation may be requested while a binding pass is
        // reading or clearing the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports success for any variable id and stores nothing, because this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (_localFieldCount is 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; there are no expressions, so no view values need
            // updating.
            mDirtyFlags = 0;
        }
    }
}
