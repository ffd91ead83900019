package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the task center: today's task info, the task state row, the two task lists and the ad button.
 */
public class TaskCenterFragmentBindingImpl extends TaskCenterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the three text views and slot 4 is progressBar, all reached through
        // their bindings. That is why the ids start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.allTaskListBtn, 8);
        sViewsWithIds.put(R.id.myTaskListBtn, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.startAdBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    public TaskCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, four bound views and seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.rennenor.view.MovableFloatingActionButton) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // progressBar is bound in executeBindings, so its tag is cleared like those of the text
        // views.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is invalid and 0x1 means taskInfo changed. Only 0x2 reruns
                // the window and progress-bar setup.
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
        // 14 is the id of taskInfo. Any other id returns false and sets nothing.
        if (14 == variableId) {
            setTaskInfo((com.rennenor.data.TaskInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfo(@Nullable com.rennenor.data.TaskInfo TaskInfo) {
        // The value is stored before the flag is set, so the next pass reads the new info.
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 14 are told first, then a rebind is scheduled.
        notifyPropertyChanged(14);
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
            // The flags are reset under the lock. A setTaskInfo call made during this pass sets
            // 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        // The field is read once into a local so all three texts come from the same info.
        com.rennenor.data.TaskInfo taskInfo = mTaskInfo;
        java.lang.String taskInfoTodayRebate = null;
        java.lang.String taskInfoRemainRebate = null;
        java.lang.String taskCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null taskInfo leaves all three strings null, so the rebates and the count text are
            // cleared.
            if (taskInfo != null) {
                // read taskInfo.todayRebate, taskInfo.remainRebate
                taskInfoTodayRebate = taskInfo.getTodayRebate();
                taskInfoRemainRebate = taskInfo.getRemainRebate();
                // e.g. "2/5": today's finished tasks of the needed ones
                taskCountText = (taskInfo.getCurrentTaskCount()) + ("/") + (taskInfo.getTotalTaskCount());
            }
        }
        // Either bit of the 0x3 mask rewrites the three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskInfoTodayRebate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskInfoRemainRebate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskCountText);
        }
        // After setTaskInfo alone the flags are 0x1. 0x1 & 0x3 updates the texts, but 0x1 & 0x2 is
        // 0, so this setup is skipped. It runs only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.mboundView0, true);
            com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
