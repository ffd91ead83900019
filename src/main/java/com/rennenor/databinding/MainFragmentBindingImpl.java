/*
 * Binds the main fragment layout, a LinearLayoutCompat root over a ViewPager2 and a bottom
 * navigation bar. On its first pass it switches status bar light mode off and makes the status and
 * navigation bars transparent. The constructor fills three view slots, passes the pager and the
 * bar to the base class and calls invalidateAll. That call sets the single dirty bit and schedules
 * executeBindings, which applies the three bar settings to the root.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennenor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorvitra.util.BindAdapterKt;

public class MainFragmentBindingImpl extends MainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        // Slot 0 is the root, so these two ids fill slots 1 and 2 of the three given to
        // mapBindings.
        sViewsWithIds.put(R.id.bottom_nav, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step keeps a concurrent invalidateAll
            // from being lost, because it is seen on the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindAdapterKt.setStatusBarLightMode(this.rootLayout, false);
            BindAdapterKt.transparentStatusBar(this.rootLayout, true);
            BindAdapterKt.transparentNavBar(this.rootLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
