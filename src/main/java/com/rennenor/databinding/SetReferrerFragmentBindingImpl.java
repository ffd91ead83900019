/*
 * Binds the set-referrer layout, whose only binding work is one call to BindAdapterKt.setHidden on
 * the progress bar with true. The constructor takes the views out of the inflated tree and
 * schedules a first bind pass. mDirtyFlags holds the pending state: invalidateAll sets it, and
 * executeBindings reads and clears it under the object lock. No variables are accepted, so within
 * this class only invalidateAll sets a bit.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.dorvitra.util.BindAdapterKt;

public class SetReferrerFragmentBindingImpl extends SetReferrerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to fixed slots in the bindings array. Slot 0 is the root and slot 1 is the
        // progress bar, which is found by its binding tag, so views found only by id start at slot
        // 2.
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.referrerEt, 3);
        sViewsWithIds.put(R.id.confirmBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public SetReferrerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 through 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetReferrerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that mapBindings matched on stops them being read as binding tags
        // again. setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x1, the only bit executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a bit set while the pass runs
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                BindAdapterKt.setHidden(this.progressBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
