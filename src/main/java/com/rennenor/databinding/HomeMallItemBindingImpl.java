package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one recommended mall item on the home tab.
 */
public class HomeMallItemBindingImpl extends HomeMallItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id. All five are found by tag in slots 0 to 4, hence size 5 below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    public HomeMallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeMallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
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
                // Bit 0x2 means rebind everything, and bit 0x1 marks a new mallItem. Both trigger
                // the same work in executeBindings.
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
        // 7 must match the id passed to notifyPropertyChanged in setMallItem. Any other id leaves
        // the item unchanged and returns false.
        if (7 == variableId) {
            setMallItem((com.rennenor.data.appconfig.MallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMallItem(@Nullable com.rennenor.data.appconfig.MallItem MallItem) {
        this.mMallItem = MallItem;
        synchronized(this) {
            // The bit is ORed in, never assigned, so a pending full rebind (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views update only on the next rebind
        // pass.
        notifyPropertyChanged(7);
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
        // The field is read once, so the whole pass uses one item.
        com.rennenor.data.appconfig.MallItem mallItem = mMallItem;
        java.lang.String mallItemImg = null;
        java.lang.String mallItemName = null;
        java.lang.String mallItemPrice = null;
        java.lang.String salesText = null;

        // 0x3 covers both a new item (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value stays null and the views below are still set. This
            // keeps an earlier item's text from remaining on screen.
            if (mallItem != null) {
                mallItemImg = mallItem.getImg();
                mallItemName = mallItem.getName();
                mallItemPrice = mallItem.getPrice();
                // The sales text is the 已售 prefix followed by getSales(); for example, 12 gives
                // 已售12.
                salesText = ("已售") + (mallItem.getSales());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorvitra.util.BindAdapterKt.setUrl(this.mboundView1, mallItemImg, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mallItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mallItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, salesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
