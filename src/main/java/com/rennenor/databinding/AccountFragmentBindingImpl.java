package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the account center: balances, statements, transfers and the yb account.
 */
public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 7 hold views that carry binding expressions. The ID entries below start at
        // 8, so the two ranges never overlap.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 8);
        sViewsWithIds.put(R.id.controlAccountBtn, 9);
        sViewsWithIds.put(R.id.balanceStatementBtn, 10);
        sViewsWithIds.put(R.id.transferInBtn, 11);
        sViewsWithIds.put(R.id.transferOutBtn, 12);
        sViewsWithIds.put(R.id.storeStatementBtn, 13);
        sViewsWithIds.put(R.id.getYbtBtn, 14);
        sViewsWithIds.put(R.id.ybAccountContainer, 15);
        sViewsWithIds.put(R.id.yb1StatementBtn, 16);
        sViewsWithIds.put(R.id.yb2StatementBtn, 17);
        sViewsWithIds.put(R.id.ybTransferOutBtn, 18);
        sViewsWithIds.put(R.id.ruleContainer, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the binding array and has to stay above the highest index in use, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not index order. For example,
        // backBtn is index 8 but comes first, while balanceTv is index 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find the bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.balanceTv.setTag(null);
        this.coinCanTransTv.setTag(null);
        this.coinTodayTv.setTag(null);
        this.coinWaitReturnTv.setTag(null);
        this.storeTv.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The first pass sees only the full-refresh bit, which still runs both the data block and
        // the one-time adapter block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 is set by setAccountInfo. Plain
                // assignment drops a pending 0x1, which costs nothing because the 0x3 mask covers
                // both bits.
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
        // Only id 1, the id passed to notifyPropertyChanged in setAccountInfo, is accepted. Any
        // other id returns false and changes nothing, and a value that is not an AccountInfo makes
        // the cast throw.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setAccountInfo that arrives during
            // this pass marks a new pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennenor.data.AccountInfo accountInfo = mAccountInfo;
        java.lang.String accountInfoCoin = null;
        java.lang.String accountInfoCoinCanTrans = null;
        java.lang.String coinTodayText = null;
        java.lang.String coinWaitReturnText = null;
        java.lang.String accountInfoStock = null;
        java.lang.String accountInfoYbCoin = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null AccountInfo every string stays null, and all six text views are set to
            // null text.
            if (accountInfo != null) {
                accountInfoCoin = accountInfo.getCoin();
                accountInfoCoinCanTrans = accountInfo.getCoinCanTrans();
                // This gives two decimals in the default locale, so 12.5 becomes "12.50". Some
                // locales use a comma as the separator.
                coinTodayText = java.lang.String.format("%.2f", accountInfo.getCoinToday());
                coinWaitReturnText = java.lang.String.format("%.2f", accountInfo.getCoinWaitReturn());
                accountInfoStock = accountInfo.getStock();
                accountInfoYbCoin = accountInfo.getYbCoin();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTv, accountInfoCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCanTransTv, accountInfoCoinCanTrans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTodayTv, coinTodayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinWaitReturnTv, coinWaitReturnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTv, accountInfoStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, accountInfoYbCoin);
        }
        // This runs only on a full refresh, never on a plain setAccountInfo. The status bar, nav
        // bar and hidden progress bar are therefore applied after invalidateAll only.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
