/*
 * Fills the four TextViews of a rule row from a list and passes setBold a flag that is true when
 * the row index is 0. setItem and setIndex store their value, set dirty bit 0x1 or 0x2, notify
 * property id 6 or 4 and request a rebind. invalidateAll sets bit 0x4, which every mask includes.
 * executeBindings takes and clears the bits under the object lock, then recomputes only the parts
 * whose mask matches: 0x5 for the text and 0x6 for the bold flag.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YbDetailRuleItemBindingImpl extends YbDetailRuleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by resource id. All five slots, the root layout and four TextViews,
        // come from tagged views, so the array size below is 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public YbDetailRuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YbDetailRuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending item or index bits. Nothing is lost, because
                // 0x4 is in both the 0x5 and 0x6 masks and so recomputes everything.
                mDirtyFlags = 0x4L;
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
        // Ids 6 and 4 are the ids that setItem and setIndex pass to notifyPropertyChanged. A value
        // of the wrong type fails the cast with ClassCastException, and an unknown id returns
        // false.
        if (6 == variableId) {
            setItem((java.util.ArrayList) variable);
        }
        else if (4 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.ArrayList Item) {
        // The field is written before the dirty bit is set, so the executeBindings pass that
        // clears the bit reads the new list.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Clearing inside the lock means a setter that runs during this pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.util.ArrayList item = mItem;
        java.lang.Integer index = mIndex;

        boolean androidxDatabindingViewDataBindingSafeUnboxIndexBooleanTrueBooleanFalse = false;
        java.lang.String itemInt3General = null;
        java.lang.String itemInt0General = null;
        java.lang.String itemInt2General = null;
        java.lang.Object itemInt3 = null;
        java.lang.Object itemInt0 = null;
        java.lang.String itemInt1General = null;
        java.lang.Object itemInt2 = null;
        java.lang.Object itemInt1 = null;

        // Mask 0x5 matches a new item or invalidateAll. A non-null list must hold at least four
        // elements, since get(3) on a shorter list throws IndexOutOfBoundsException.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null list the four elements stay null, and the concatenations below turn
                // each one into the text "null". An Integer element 25 becomes "25".
                if (item != null) {
                    // read item[3]
                    itemInt3 = item.get(3);
                    // read item[0]
                    itemInt0 = item.get(0);
                    // read item[2]
                    itemInt2 = item.get(2);
                    // read item[1]
                    itemInt1 = item.get(1);
                }


                // read (item[3])
                itemInt3General = ("" + itemInt3);
                // read (item[0])
                itemInt0General = ("" + itemInt0);
                // read (item[2])
                itemInt2General = ("" + itemInt2);
                // read (item[1])
                itemInt1General = ("" + itemInt1);
        }
        // Mask 0x6 matches a new index or invalidateAll. safeUnbox turns a null index into 0, so a
        // null index also yields true. Example: setIndex(2) sets 0x2, this test passes, 2 == 0 is
        // false, and all four TextViews get setBold with false. Their text is untouched, because
        // 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // the first row (index 0) is shown bold
                androidxDatabindingViewDataBindingSafeUnboxIndexBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(index) == 0;
        }
        // The same mask is tested again so that views change only after every value is computed.
        // All four TextViews share the one flag.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dorvitra.util.BindAdapterKt.setBold(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIndexBooleanTrueBooleanFalse);
            com.dorvitra.util.BindAdapterKt.setBold(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIndexBooleanTrueBooleanFalse);
            com.dorvitra.util.BindAdapterKt.setBold(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIndexBooleanTrueBooleanFalse);
            com.dorvitra.util.BindAdapterKt.setBold(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIndexBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Element 0 goes to mboundView1, on through element 3 to mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemInt0General);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInt1General);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemInt2General);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemInt3General);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
