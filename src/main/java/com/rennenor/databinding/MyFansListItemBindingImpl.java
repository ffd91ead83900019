package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row of the fans list.
 */
public class MyFansListItemBindingImpl extends MyFansListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. All six slots come from binding tags, in the order the
        // constructor reads them.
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
    @NonNull
    private final android.widget.TextView mboundView5;
    public MyFansListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyFansListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the fans bit 0x1. executeBindings tests
                // both bits together with 0x3.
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
        // 3 is the same id that setFans passes to notifyPropertyChanged. Any other id is rejected
        // with false.
        if (3 == variableId) {
            setFans((com.rennenor.data.Fans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFans(@Nullable com.rennenor.data.Fans Fans) {
        // The field is assigned before the dirty bit is set. A rebind that sees the bit therefore
        // reads the new row.
        this.mFans = Fans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, and the views are written outside it. A
        // setter call during binding sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennenor.data.Fans fans = mFans;
        java.lang.String fansAvatar = null;
        java.lang.String fansNickname = null;
        java.lang.String fansMobile = null;
        java.lang.String authText = null;
        java.lang.String fansActiveTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null row leaves every string null. That blanks the texts and gives setUrl a null
            // URL with the avatar placeholder. Any auth status other than 1 gets the second label.
            if (fans != null) {
                fansAvatar = fans.getAvatar();
                fansNickname = fans.getNickname();
                fansMobile = fans.getMobile();
                // auth_status 1: the fan has passed the real-name check
                authText = ((fans.getAuthStatus() == 1) ? ("已实名") : ("未实名"));
                fansActiveTime = fans.getActiveTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorvitra.util.BindAdapterKt.setUrl(this.mboundView1, fansAvatar, com.rennenor.R.mipmap.avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fansNickname);
            // The mobile number goes through maskPhoneNumber instead of setText, so that adapter
            // decides what is shown, including for null.
            com.dorvitra.util.BindAdapterKt.maskPhoneNumber(this.mboundView3, fansMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fansActiveTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
