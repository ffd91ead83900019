/*
 * Binds account figures into the transfer-in screen and applies one-time screen setup.
 * setAccountInfo stores the account, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2. executeBindings writes the three account strings whenever either bit is set. It runs
 * the status bar, navigation bar, scroll alpha and progress bar adapters only when bit 0x2 is set,
 * which happens at construction or on an explicit invalidateAll, not after a plain setAccountInfo.
 */
package com.rennenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

public class TransferInFragmentBindingImpl extends TransferInFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and placed in these array
     * slots, after slots 0 to 5 that hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.valueEt, 7);
        sViewsWithIds.put(R.id.transAllBtn, 8);
        sViewsWithIds.put(R.id.passwordEt, 9);
        sViewsWithIds.put(R.id.confirmBtn, 10);
        sViewsWithIds.put(R.id.ruleContainer, 11);
        sViewsWithIds.put(R.id.backBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    private long mDirtyFlags = -1L;

    public TransferInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 0 to 5 are found by binding tag and 6 to 12 by the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TransferInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must agree with the id table and the layout's tags, or a cast would
        // receive the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[9]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[7]
        );
        // Only views found by tag have their tag cleared. Views found by id were never tagged.
        this.maxTransValueTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);

        // Stores this binding on the root for later bind lookups, then schedules the first pass
        // with bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone selects both the account text update and the one-time setup block
                // in executeBindings.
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
        // 1 is the variable id this layout uses for accountInfo, matching
        // notifyPropertyChanged(1). Other ids return false.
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
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            // Sets only 0x1, so the setup block guarded by 0x2 is not repeated when the account
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during the pass sets a
        // new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountInfoCoinCanTrans = null;
        java.lang.String accountInfoStock = null;
        java.lang.String accountInfoCoin = null;
        com.rennenor.data.AccountInfo accountInfo = mAccountInfo;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null account skips every getter, so all three text views are given null text.
                if (accountInfo != null) {
                    // read accountInfo.getCoin()
                    accountInfoCoin = accountInfo.getCoin();
                    // read accountInfo.getCoinCanTrans()
                    accountInfoCoinCanTrans = accountInfo.getCoinCanTrans();
                    // read accountInfo.getStock()
                    accountInfoStock = accountInfo.getStock();
                }
        }
        // Example: after a second setAccountInfo the flags are 0x1. That passes this mask but
        // fails the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTransValueTv, accountInfoCoinCanTrans);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountInfoCoin);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountInfoStock);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The root frame is passed to the app's adapters with true, once per invalidation.
                com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView0, true);
                com.dorvitra.util.BindAdapterKt.transparentNavBar(this.mboundView0, true);
                // The header layout receives the scroll view's id and the R.dimen.dp_1 dimension,
                // converted to pixels by getDimension, along with null.
                com.dorvitra.util.BindAdapterKt.setAlphaWhenScroll(this.mboundView4, R.id.scrollView, this.mboundView4.getResources().getDimension(R.dimen.dp_1), null);
                com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
    }

}
