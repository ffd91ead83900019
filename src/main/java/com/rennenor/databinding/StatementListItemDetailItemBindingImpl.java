package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the name and amount of one statement detail item.
 */
public class StatementListItemDetailItemBindingImpl extends StatementListItemDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id entries. Both TextViews are reached only through their bindings, as
        // slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    public StatementListItemDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayoutCompat, then the name and amount TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatementListItemDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is invalid and 0x1 means item changed. Both fall in the 0x3
                // mask, so either one rewrites the texts.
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
        // 6 is the id of the item variable. Any other id returns false and sets nothing.
        if (6 == variableId) {
            // A variable that is not a BalanceStatementDetailItem throws ClassCastException here.
            setItem((com.rennenor.data.BalanceStatementDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.rennenor.data.BalanceStatementDetailItem Item) {
        // The item is stored before the flag is set, so the next pass reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 6 are told first, then a rebind is scheduled.
        notifyPropertyChanged(6);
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
        // The field is read once into a local so both texts come from the same item.
        com.rennenor.data.BalanceStatementDetailItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, which clears the name and amount texts.
            if (item != null) {
                itemName = item.getName();
                itemAmount = item.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
