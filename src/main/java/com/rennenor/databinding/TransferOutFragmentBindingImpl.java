/*
 * Concrete binding for the transfer-out layout that maps the inflated views into a slot array,
 * also keeps rootLayout and coinTv, and writes AccountInfo's coin and stock strings into two text
 * views. Its only state is a dirty bitmask guarded by the object's monitor. setAccountInfo sets
 * bit 0x1, invalidateAll sets bit 0x2, and each then calls requestRebind. executeBindings takes
 * and clears the mask, runs the root and progress bar setup only when 0x2 is set, and rewrites the
 * texts when either bit is set.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.AccountInfo;

public class TransferOutFragmentBindingImpl extends TransferOutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 0 to 3 hold the views
        // that take bound values, and slots 4 to 8 hold views reached only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valueEt, 4);
        sViewsWithIds.put(R.id.transAllBtn, 5);
        sViewsWithIds.put(R.id.passwordEt, 6);
        sViewsWithIds.put(R.id.confirmBtn, 7);
        sViewsWithIds.put(R.id.backBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView coinTv;

    public TransferOutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot array size, one more than the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransferOutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each view that takes bound values has its tag reset to null once it is held in a field.
        this.rootLayout.setTag(null);
        this.coinTv = (android.widget.TextView) bindings[2];
        this.coinTv.setTag(null);
        this.progressBar.setTag(null);
        this.storeTv.setTag(null);
        setRootTag(root);
        // Schedules the first bind and overwrites the all-ones starting mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is folded in: 0x2 alone already
                // triggers both the setup and the text update.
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
        if (1 == variableId) {
            // A non-AccountInfo object for id 1 makes the cast throw ClassCastException. Any other
            // id is ignored and reported as false.
            setAccountInfo((AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable AccountInfo accountInfo) {
        this.mAccountInfo = accountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 1 that setVariable accepts to property-change listeners before the
        // rebind is requested.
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
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountInfo accountInfo = mAccountInfo;
        java.lang.String accountInfoCoin = null;
        java.lang.String accountInfoStock = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves both strings null, which empties the two text views.
                if (accountInfo != null) {
                    // read accountInfo.coin
                    accountInfoCoin = accountInfo.getCoin();
                    // read accountInfo.stock
                    accountInfoStock = accountInfo.getStock();
                }
        }
        // Bit 0x2 comes only from invalidateAll, so these calls run on the first bind and on full
        // invalidations, not on account changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.rootLayout, true);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.rootLayout, true);
            com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTv, accountInfoCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTv, accountInfoStock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
