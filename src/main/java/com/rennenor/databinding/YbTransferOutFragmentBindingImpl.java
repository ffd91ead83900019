/*
 * Shows an account's yb limit, total and coin values in three TextViews and applies fixed settings
 * to the root FrameLayout and the progress bar. setAccountInfo stores the object, sets dirty bit
 * 0x1, notifies property id 1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock. It runs the constant settings only for 0x2 and
 * refreshes the three texts for either bit.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

public class YbTransferOutFragmentBindingImpl extends YbTransferOutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id take slots 5 to 11. Slots 0 to 4 are the root, storeTv,
        // ybLimitTv, mboundView3 and progressBar, which gives the array size of 12.
        sViewsWithIds.put(R.id.valueEt, 5);
        sViewsWithIds.put(R.id.transAllBtn, 6);
        sViewsWithIds.put(R.id.passwordEt, 7);
        sViewsWithIds.put(R.id.confirmBtn, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.detailDialogBtn, 10);
        sViewsWithIds.put(R.id.backBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public YbTransferOutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private YbTransferOutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are arranged to match the superclass's alphabetical parameters, so backBtn is slot
        // 11 and valueEt is slot 5. A wrong slot here would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[7]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.storeTv.setTag(null);
        this.ybLimitTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and both the 0x2 and 0x3 tests in executeBindings pass
                // for it.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the id setAccountInfo passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not an AccountInfo fails the cast.
        if (1 == variableId) {
            setAccountInfo((com.rennenor.data.AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable com.rennenor.data.AccountInfo AccountInfo) {
        // The object is stored before the flag is set, so the next executeBindings reads this
        // object.
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennenor.data.AccountInfo accountInfo = mAccountInfo;
        java.lang.String accountInfoYbLimit = null;

        java.lang.String accountInfoYbTotal = null;

        java.lang.String accountInfoYbCoin = null;

        // Mask 0x3 matches a new account object or a full refresh. With a null accountInfo the
        // three strings stay null and are passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (accountInfo != null) {
                    // read accountInfo.ybLimit
                    accountInfoYbLimit = accountInfo.getYbLimit();
                    // read accountInfo.ybTotal
                    accountInfoYbTotal = accountInfo.getYbTotal();
                    // read accountInfo.ybCoin
                    accountInfoYbCoin = accountInfo.getYbCoin();
                }
        }
        // Example: after construction the flags are 0x2, so these run once. A later setAccountInfo
        // yields 0x1, and 0x1 & 0x2 is 0, so only the texts below are updated.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ybTotal goes to mboundView3, ybCoin to storeTv, and ybLimit to ybLimitTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountInfoYbTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTv, accountInfoYbCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ybLimitTv, accountInfoYbLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
