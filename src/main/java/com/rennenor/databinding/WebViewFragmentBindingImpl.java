/*
 * Binds a web view screen whose layout has no variables. The constructor finds the layout's views
 * with mapBindings, hands four of them to the WebViewFragmentBinding superclass and keeps three
 * privately, then calls invalidateAll. The only dirty bit is 0x1, and only invalidateAll sets it.
 * When the requested rebind runs, executeBindings takes and clears that bit under the object lock,
 * then applies fixed values through BindAdapterKt and setVisibility.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

public class WebViewFragmentBindingImpl extends WebViewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with resource ids take slots 4, 5 and 6. Slots 0 to 3 hold the views whose tags
        // are cleared in the constructor, so the bindings array passed below has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.timerTv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public WebViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5, 6 and 4 become the superclass's view fields. A local field count of 0 means
        // no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.webkit.WebView) bindings[4]
                );
        this.contentLoadingProgressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first executeBindings applies the constant
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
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
            // Reading and zeroing the flags in one locked step means a bit set by another thread
            // after this point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Because only invalidateAll sets 0x1, these settings run once after construction and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dorvitra.util.BindAdapterKt.setHidden(this.contentLoadingProgressBar, true);
            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView1, true);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.mboundView1, true);
            this.mboundView3.setVisibility(android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
