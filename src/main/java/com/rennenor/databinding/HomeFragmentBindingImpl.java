/*
 * Concrete binding for home_fragment that fills eighteen view slots at construction and applies a
 * fixed set of view settings. It makes four views visible and connects the alpha of the
 * FrameLayout in slot 5 to scrolling of scrollView. With no variables, the only trigger is
 * invalidateAll, which sets bit 0x1. executeBindings copies and clears the flags under the lock
 * and applies the settings when that bit is set. Slots 1 to 5 hold views that have binding
 * expressions and no listed id: travelLineBtn, attractionBtn, topUpBtn, mboundView4 and
 * mboundView5.
 */
package com.rennenor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.dorvitra.util.BindAdapterKt;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 6 because slot 0 is the root and slots 1 to 5 are the five views written
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.shadowLayout, 8);
        sViewsWithIds.put(R.id.mallBtn, 9);
        sViewsWithIds.put(R.id.travelBtn, 10);
        sViewsWithIds.put(R.id.hotelBtn, 11);
        sViewsWithIds.put(R.id.noticeContainer, 12);
        sViewsWithIds.put(R.id.noticeTv, 13);
        sViewsWithIds.put(R.id.closeNoticeBtn, 14);
        sViewsWithIds.put(R.id.linearLayoutCompat, 15);
        sViewsWithIds.put(R.id.goMallBtn, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the five bound views and the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            );
        // The tag is cleared on every view that executeBindings writes, and on the root before
        // setRootTag records this binding.
        this.attractionBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.topUpBtn.setTag(null);
        this.travelLineBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules the pass that applies the
        // fixed settings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= 0x2L;
            }
        }
        // Example: the constructor leaves mDirtyFlags at 0x1, so the first pass runs this block;
        // with no setters, later passes see 0 and skip it unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            this.attractionBtn.setVisibility(View.VISIBLE);
            // The dp_80 dimension is read through getDimension as a float in pixels and passed to
            // setAlphaWhenScroll together with the scroll view's id.
            this.mboundView4.setVisibility(View.VISIBLE);
            // fade the top bar in as the scroll view scrolls
            BindAdapterKt.setAlphaWhenScroll(this.mboundView5, R.id.scrollView,
                    this.mboundView5.getResources().getDimension(R.dimen.dp_80), Boolean.TRUE);
            this.topUpBtn.setVisibility(View.VISIBLE);
            this.travelLineBtn.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
