package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the invite friends screen; it declares no variables.
 */
public class InviteFriendsFragmentBindingImpl extends InviteFriendsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are id-mapped. Slot 0 (root) and slot 1 (progress bar) are found by tag.
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.sharePicContainer, 3);
        sViewsWithIds.put(R.id.qrCodeIv, 4);
        sViewsWithIds.put(R.id.copyBtn, 5);
        sViewsWithIds.put(R.id.shareBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public InviteFriendsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one past the highest slot (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InviteFriendsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. copyBtn is the second argument but
        // reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar's tag only located it in mapBindings and is cleared once the view is
        // held.
        this.progressBar.setTag(null);
        setRootTag(root);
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
            // Flags are read and cleared under one lock, so an invalidation during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll or the initial value, so these calls run once per
        // full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
