/*
 * Concrete binding for statement_list_item that copies a BalanceStatement, a selection flag and a
 * type string into the row's views. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits, derives strings and
 * visibilities, then updates only the views tied to the bits that were set. Statement fields fill
 * the icon, the text views and the tax row's visibility. The selection flag shows or hides three
 * views, including the RecyclerView, and StatementFragment.getLabel turns the type into label
 * text.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class StatementListItemBindingImpl extends StatementListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id: mapBindings fills all 14 slots of the bindings array from
        // the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayoutCompat mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayoutCompat mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;

    public StatementListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering the indices 0 to 13 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StatementListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is the RecyclerView that the base class exposes; every other slot becomes a
        // private field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in each of the masks 0x9, 0xa and 0xc, so it alone forces
                // all three groups of bindings.
                mDirtyFlags = 0x8L;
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
        // Ids 5, 10 and 17 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setStatement((com.rennenor.data.BalanceStatement) variable);
        }
        else if (17 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            // Bit 0x1, set under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setStatement(@Nullable com.rennenor.data.BalanceStatement statement) {
        this.mStatement = statement;
        synchronized(this) {
            // Bit 0x2. Any change to the statement refreshes every field derived from it, not only
            // the ones that differ.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String type) {
        this.mType = type;
        synchronized(this) {
            // Bit 0x4; only the label text depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so a setter called during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.rennenor.data.BalanceStatement statement = mStatement;
        java.lang.String type = mType;
        java.lang.String statementSignedTotal = null;
        java.lang.String statementTax = null;
        java.lang.String statementTaxDescription = null;
        java.lang.String statementBalance = null;
        java.lang.String statementDate = null;
        java.lang.String statementIconUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedInt0VISIBLEInt8GONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        int statementHasTaxVISIBLEGONE = 0;
        java.lang.String statementTitle = null;
        java.lang.String statementDescription = null;
        boolean statementHasTax = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxComRennenorAppStatementStatementFragmentGetLabelType = null;

        // Mask 0x9 means isSelected or full invalidation. safeUnbox turns a null Boolean into
        // false, so a row with no selection set hides these views (GONE) instead of failing.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsSelectedInt0VISIBLEInt8GONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0xa means statement or full invalidation. With a null statement every string stays
        // null and hasTax stays false, so the texts are cleared and the tax row is hidden.
        if ((dirtyFlags & 0xaL) != 0) {



                if (statement != null) {
                    // read statement.getSignedTotal()
                    statementSignedTotal = statement.getSignedTotal();
                    // read statement.getTax()
                    statementTax = statement.getTax();
                    // read statement.getTaxDescription()
                    statementTaxDescription = statement.getTaxDescription();
                    // read statement.getBalance()
                    statementBalance = statement.getBalance();
                    // read statement.getDate()
                    statementDate = statement.getDate();
                    // read statement.getIconUrl()
                    statementIconUrl = statement.getIconUrl();
                    // read statement.hasTax()
                    statementHasTax = statement.hasTax();
                    // read statement.getTitle()
                    statementTitle = statement.getTitle();
                    // read statement.getDescription()
                    statementDescription = statement.getDescription();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(statementHasTax) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read statement.hasTax() ? View.VISIBLE : View.GONE
                    statementHasTaxVISIBLEGONE = ((statementHasTax) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0xc means type or full invalidation. getLabel is called even when type is null.
        if ((dirtyFlags & 0xcL) != 0) {



                // read com.rennenor.app.statement.StatementFragment.getLabel(type)
                androidxDatabindingViewDataBindingSafeUnboxComRennenorAppStatementStatementFragmentGetLabelType = com.rennenor.app.statement.StatementFragment.getLabel(type);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the icon address and a null third argument to setUrl. When the statement is
            // null, a null address reaches setUrl unchanged.
            com.dorvitra.util.BindAdapterKt.setUrl(this.mboundView1, statementIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, statementBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statementTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statementDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statementDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statementSignedTotal);
            // The tax row's visibility follows hasTax, while the two tax texts below are set
            // either way.
            this.mboundView6.setVisibility(statementHasTaxVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statementTaxDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statementTax);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // One visibility value drives three views. For example, setIsSelected(true) sets bit
            // 0x1, so only the 0x9 groups run: these views become VISIBLE and the statement texts
            // are left untouched.
            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelectedInt0VISIBLEInt8GONE);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelectedInt0VISIBLEInt8GONE);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelectedInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Refreshed only when 0x4 or 0x8 is set, so changing the statement or the selection
            // leaves the label as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxComRennenorAppStatementStatementFragmentGetLabelType);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): statement
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
}
