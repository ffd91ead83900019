package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the code login screen; it declares no variables.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are id-mapped. Slot 0 (root) and slot 1 (progress bar) carry tags instead.
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.signUpBtn, 3);
        sViewsWithIds.put(R.id.phoneNumberEt, 4);
        sViewsWithIds.put(R.id.codeEt, 5);
        sViewsWithIds.put(R.id.getCodeBtn, 6);
        sViewsWithIds.put(R.id.loginBtn, 7);
        sViewsWithIds.put(R.id.agreementCb, 8);
        sViewsWithIds.put(R.id.agreementBtn, 9);
        sViewsWithIds.put(R.id.privacyBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one past the highest slot (10). Adding a view needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the base's field order, not slot order. A swapped slot would hand a view
        // to the wrong field or fail the cast, for example codeEt (slot 5) against getCodeBtn
        // (slot 6).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar's tag served only to locate it and is cleared after the lookup.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A concurrent invalidateAll then marks a
            // new pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit exists. These four calls run on the first pass and after
        // each invalidateAll, and this screen adds transparentStatusBar to the root.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.transparentStatusBar(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
