/*
 * Shows one transfer rule as a key and value pair. setTransferInRuleItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings then copies the
 * item's energy into the key text and its fee into the value text whenever either bit is set. The
 * flags are guarded by this object's monitor.
 */
package com.rennenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TransferInRuleItemBindingImpl extends TransferInRuleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public TransferInRuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views by binding tag: the root row at 0, the key text at 1 and the
        // value text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TransferInRuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags used to locate each view, freeing them for other uses.
        this.keyTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.valueTv.setTag(null);

        setRootTag(root);
        // Stores this binding on the root, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x2 passes the same 0x3 check as 0x1, a dropped
                // 0x1 makes no difference.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this layout uses for transferInRuleItem, matching
        // notifyPropertyChanged(16). Other ids return false.
        if (16 == variableId) {
            setTransferInRuleItem((com.rennenor.data.TransferInRuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferInRuleItem(@Nullable com.rennenor.data.TransferInRuleItem TransferInRuleItem) {
        // The field is written before the flag, so the scheduled pass reads the new item.
        this.mTransferInRuleItem = TransferInRuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        java.lang.String transferInRuleItemFee = null;
        java.lang.String transferInRuleItemEnergy = null;
        com.rennenor.data.TransferInRuleItem transferInRuleItem = mTransferInRuleItem;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips both getters, so both text views are given null text.
                if (transferInRuleItem != null) {
                    // read transferInRuleItem.getEnergy()
                    transferInRuleItemEnergy = transferInRuleItem.getEnergy();
                    // read transferInRuleItem.getFee()
                    transferInRuleItemFee = transferInRuleItem.getFee();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Energy goes to keyTv and fee to valueTv, so a row reads as energy on the left
                // and fee on the right of the pair.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTv, transferInRuleItemEnergy);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, transferInRuleItemFee);
        }
    }

}
