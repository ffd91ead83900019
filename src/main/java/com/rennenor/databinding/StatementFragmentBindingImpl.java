/*
 * Concrete binding for statement_fragment that turns the two variables into view state. A setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears all bits at once and updates only the views whose inputs changed. The title text
 * comes from calling getDetailTitle on the labels object with the current type.
 * setStatusBarLightMode, transparentNavBar and setHidden run with fixed arguments, and only on a
 * full invalidation, which the constructor triggers.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennenor.R;
import com.rennenor.app.statement.StatementFragment;

public class StatementFragmentBindingImpl extends StatementFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 5 to
        // 12 are found by id; slots 0 to 4 are not listed here and are filled by mapBindings from
        // the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.filterBtn, 8);
        sViewsWithIds.put(R.id.filterContainer, 9);
        sViewsWithIds.put(R.id.filterActionBar, 10);
        sViewsWithIds.put(R.id.backBtn2, 11);
        sViewsWithIds.put(R.id.filterRecyclerView, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public StatementFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest index, 12, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StatementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on each bound view once it has been resolved into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag so the first executeBindings applies every binding,
        // including those guarded by 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own already satisfies every mask
                // tested in executeBindings.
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
        // These are the same ids the setters send to notifyPropertyChanged. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (11 == variableId) {
            setStatementFragment((com.rennenor.app.statement.StatementFragment.TypeLabels) variable);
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
    public void setStatementFragment(@Nullable com.rennenor.app.statement.StatementFragment.TypeLabels StatementFragment) {
        this.mStatementFragment = StatementFragment;
        synchronized(this) {
            // ORed in under the same lock that executeBindings uses to read and reset the flags,
            // so the bit cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags in one locked step. A setter called after this point
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatementFragment.TypeLabels statementFragment = mStatementFragment;
        java.lang.String type = mType;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxToolboxUtilStringToString3 = null;

        // Mask 0x7 covers both variables and full invalidation. For example, a setType call (0x2)
        // still recomputes the title. With a null labels object the title stays null, and both
        // text views are cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                if (statementFragment != null) {
                    // read statementFragment.getDetailTitle(type)
                    androidxDatabindingViewDataBindingSafeUnboxToolboxUtilStringToString3 = statementFragment.getDetailTitle(type);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation (0x4). These calls depend on neither variable, so
            // later setter calls leave them alone.
            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView0, false);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same title string goes to both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxToolboxUtilStringToString3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxToolboxUtilStringToString3);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statementFragment
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
