/*
 * Binds the settings layout by turning the user, the ConfigViewModel's test flag and a few fixed
 * values into view properties. The constructor pulls thirteen slots out of the inflated tree. Each
 * setter stores its variable, ORs in its own dirty bit (user 0x1, view model 0x2) and requests a
 * rebind. invalidateAll replaces the flags with 0x4, which covers the fixed bindings and, through
 * the 0x5 and 0x6 masks, also re-runs both variable-driven blocks. executeBindings takes and
 * clears the flags under the lock, then applies only the blocks whose mask matches.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.dorvitra.util.UuidUtil;

public class SettingFragmentBindingImpl extends SettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 through 5 belong to views found by binding tags, so views found only by id start
        // at slot 6. Slots 1 and 5 become testBtn and signOutBtn.
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.updateBtn, 7);
        sViewsWithIds.put(R.id.privacyBtn, 8);
        sViewsWithIds.put(R.id.agreementBtn, 9);
        sViewsWithIds.put(R.id.clearCacheBtn, 10);
        sViewsWithIds.put(R.id.cacheSizeTv, 11);
        sViewsWithIds.put(R.id.closeAccountBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    public SettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.signOutBtn.setTag(null);
        this.testBtn.setTag(null);
        setRootTag(root);
        // Sets the flags to exactly 0x4, so the first pass runs every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 18 and 2 return false, which tells the caller this layout has no such
        // variable. A value of the wrong type throws on the cast.
        if (18 == variableId) {
            setUser((com.rennenor.data.User) variable);
        }
        else if (2 == variableId) {
            setConfigViewModel((com.rennenor.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.rennenor.data.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets listeners on this binding see the change, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setConfigViewModel(@Nullable com.rennenor.viewmodel.ConfigViewModel ConfigViewModel) {
        this.mConfigViewModel = ConfigViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        com.rennenor.data.User user = mUser;
        com.rennenor.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
        // These defaults are only written to views under the same mask that computes them, so a
        // skipped block never pushes a default onto a view.
        boolean isTest = false;
        java.lang.String testBtnText = null;
        int testVisibility = 0;
        int signOutVisibility = 0;

        // Example: setUser after the first pass leaves the flags at 0x1. Then 0x1 & 0x5 is
        // nonzero, so this block runs, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so only signOutBtn
        // is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                // sign out is hidden while no user is set
                signOutVisibility = ((user) == (null)) ? (8) : (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves isTest false, which gives the second label string and a
                // GONE test container instead of a crash.
                if (configViewModel != null) {
                    isTest = configViewModel.isTest();
                }
                testBtnText = isTest ? ("\u8bbe\u7f6e(\u6d4b\u8bd5\u6a21\u5f0f)") : ("\u8bbe\u7f6e");
                testVisibility = isTest ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Only invalidateAll sets 0x4, so these fixed values are applied on the first pass and
        // after each later invalidateAll, never on a variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.transparentStatusBar(this.mboundView0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "V1.1.0");
            // The id text is fetched again from UuidUtil, using the root's context, every time
            // this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, UuidUtil.INSTANCE.getUniqueID(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView3 is shown only in test mode, and testBtn's text switches between the two
            // label strings by the same flag.
            this.mboundView3.setVisibility(testVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testBtn, testBtnText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.signOutBtn.setVisibility(signOutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
