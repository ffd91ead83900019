/*
 * Binds the sign-up layout, which has no variables. The constructor maps twelve slots from the
 * inflated tree to the view fields and schedules one pass, and executeBindings then applies fixed
 * settings through BindAdapterKt. It calls setStatusBarLightMode, transparentNavBar and
 * transparentStatusBar on the root FrameLayout, and setHidden on the progress bar, each with true.
 * mDirtyFlags holds the single bit 0x1: invalidateAll sets it and each pass clears it first, so
 * the fixed settings are reapplied only after another invalidateAll.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

public class SignUpActivityBindingImpl extends SignUpActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the progress bar, both reached by binding tags, so the
        // ids fill slots 2 through 11.
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.phoneNumberEt, 3);
        sViewsWithIds.put(R.id.codeEt, 4);
        sViewsWithIds.put(R.id.getCodeBtn, 5);
        sViewsWithIds.put(R.id.invitationPhoneNumberEt, 6);
        sViewsWithIds.put(R.id.goLoginBtn, 7);
        sViewsWithIds.put(R.id.loginBtn, 8);
        sViewsWithIds.put(R.id.agreementCb, 9);
        sViewsWithIds.put(R.id.agreementBtn, 10);
        sViewsWithIds.put(R.id.privacyBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public SignUpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignUpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        // invalidateAll at the end of the constructor overwrites this, leaving exactly 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Always false, because with zero local fields there is no observable whose change could
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so an invalidateAll during
            // the pass sets the bit again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction and after any later invalidateAll.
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
