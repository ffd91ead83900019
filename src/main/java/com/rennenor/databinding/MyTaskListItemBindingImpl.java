package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row of the user's own tasks.
 */
public class MyTaskListItemBindingImpl extends MyTaskListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. All nine slots come from binding tags, in the order the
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    public MyTaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyTaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the task bit. The 0x3 mask in
                // executeBindings reacts to either.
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
        // 13 is the same id that setTask passes to notifyPropertyChanged. Any other id is rejected
        // with false.
        if (13 == variableId) {
            setTask((com.rennenor.data.MyTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.rennenor.data.MyTask Task) {
        // The field is assigned before the dirty bit is set, so a rebind that sees the bit reads
        // the new task.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // The swap happens under the lock and the view writes happen outside it. A setTask
            // call during binding therefore schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennenor.data.MyTask task = mTask;
        java.lang.String taskIcon = null;
        java.lang.String taskTitle = null;
        java.lang.String taskingAmountText = null;
        java.lang.String priceText = null;
        java.lang.String rebateText = null;
        java.lang.String remainRebateText = null;
        java.lang.String daysText = null;
        java.lang.String taskDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null task leaves all eight strings null, and every text and the icon are cleared.
            if (task != null) {
                taskIcon = task.getIcon();
                taskTitle = task.getTitle();
                // Each number is joined with string concatenation. For integer values, an amount
                // of 3 gives "进行中：3个", and a price of 12 gives "12ybt".
                taskingAmountText = ("进行中：") + (task.getTaskingAmount()) + ("个");
                priceText = (task.getPrice()) + ("ybt");
                rebateText = (task.getRebate()) + ("ybt");
                remainRebateText = (task.getRemainRebate()) + ("ybt");
                // For integer values, 2 completed days of a 5-day duration give "2/5个工作日".
                daysText = (task.getCompletedDays()) + ("/") + (task.getDuration()) + ("个工作日");
                taskDate = task.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Unlike the fans row, no placeholder is passed, so a null or failing icon URL is left
            // to setUrl's own handling.
            com.dorvitra.util.BindAdapterKt.setUrl(this.mboundView1, taskIcon, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskingAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rebateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, remainRebateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, daysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, taskDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
