/*
 * Concrete binding for filter_item that records which bound values changed as bits in mDirtyFlags
 * and applies only the matching view updates when executeBindings runs. setIsSelected and setType
 * store a value, set their bit, notify property listeners and request a rebind, and setVariable
 * routes a variable id to one of them. A bind pass copies and clears the flags under the lock,
 * pushes the type's text to typeTv and its url to the image view, and uses the selection state to
 * set bold text. The constructor calls invalidateAll so the first pass writes every view.
 */
package com.rennenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.data.StatementType;

public class FilterItemBindingImpl extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root LinearLayoutCompat, 1 the image view and 2
        // typeTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which both masks in executeBindings (0x5 and 0x6) include,
        // so the first pass updates text, image and boldness together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own already selects every update
                // in executeBindings.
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
        // 5 and 17 are the variable ids for isSelected and type; any other id falls through and
        // returns false so the caller knows the value was not taken.
        if (5 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (17 == variableId) {
            setType((StatementType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 marks isSelected as changed; executeBindings picks it up through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable StatementType Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 marks type as changed; executeBindings picks it up through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a setter that runs during the
            // pass sets a fresh bit and schedules another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsSelected = mIsSelected;
        com.rennenor.data.StatementType Type = mType;
        java.lang.String TypeType_text = null;
        boolean androidx_databinding_ViewDataBinding_safeUnboxIsSelected = false;
        java.lang.String TypeType_url = null;

        // Example: after only setIsSelected, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so boldness
        // is updated, while 0x1 & 0x6 is zero, so text and image are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null selection counts as not selected
                androidx_databinding_ViewDataBinding_safeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(IsSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null type, both locals stay null, so typeTv is cleared and setUrl
                // receives a null url.
                if (Type != null) {
                    // read type.type_text
                    TypeType_text = Type.getType_text();
                    // read type.type_url
                    TypeType_url = Type.getType_url();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dorvitra.util.BindAdapterKt.setUrl(this.mboundView1, TypeType_url, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, TypeType_text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dorvitra.util.BindAdapterKt.setBold(this.typeTv, androidx_databinding_ViewDataBinding_safeUnboxIsSelected);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
