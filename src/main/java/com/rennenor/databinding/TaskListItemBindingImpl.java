/*
 * Fills one task row from a Task. setTask stores the task, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings later reads the task's getters, builds the
 * display strings, picks the amount color and button visibility, and writes them all into the
 * views. Both bits fall under the 0x3 mask, so either one causes the full update. mDirtyFlags is
 * read and written only under this object's monitor, so setters and the rebind pass can interleave
 * without losing a bit.
 */
package com.rennenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvitra.util.BindAdapterKt;

public class TaskListItemBindingImpl extends TaskListItemBinding {

    /**
     * There are no included layouts and no views found by id alone. All eight views are located
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public TaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns 8 views indexed by binding tag. The
        // indices used below must match the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the public image view and slot 4 the get button. The other slots are kept
        // in private fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags mapBindings used to find each view, freeing them for other uses.
        this.appCompatImageView.setTag(null);
        this.getBtn.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);

        // Stores this binding on the root so a later bind on the same view finds it. invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1. This makes no difference,
                // because 0x2 alone passes the same 0x3 checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this layout uses for task, the same id sent to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not bound here.
        if (13 == variableId) {
            setTask((com.rennenor.data.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.rennenor.data.Task Task) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new task.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Schedules executeBindings instead of running it now. Several setter calls before the
        // next frame therefore collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that arrives during the pass
        // sets a fresh bit and gets another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennenor.data.Task taskTaskData = mTask;
        java.lang.String taskIcon = null;
        java.lang.String taskTitle = null;
        java.lang.String rebateText = null;
        java.lang.String taskingAmountText = null;
        int taskingAmountColor = 0;
        java.lang.String dPrice = null;
        int getBtnVisibility = 0;
        java.lang.String timeDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String taskTaskingAmount = null;
            java.lang.String taskDuration = null;
            java.lang.String taskId = null;
            boolean taskHasGotFreeTask = false;
            java.lang.String taskRebate = null;
            java.lang.String taskPrice = null;

                // With a null task every getter is skipped: the strings stay null and the flag
                // stays false. The get button is then shown and the image receives a null icon.
                if (taskTaskData != null) {
                    // read mTask.getTaskingAmount()
                    taskTaskingAmount = taskTaskData.getTaskingAmount();
                    // read mTask.getIcon()
                    taskIcon = taskTaskData.getIcon();
                    // read mTask.getDuration()
                    taskDuration = taskTaskData.getDuration();
                    // read mTask.getTitle()
                    taskTitle = taskTaskData.getTitle();
                    // read mTask.getId()
                    taskId = taskTaskData.getId();
                    // read mTask.getPrice()
                    taskPrice = taskTaskData.getPrice();
                    // read mTask.getHasGotFreeTask()
                    taskHasGotFreeTask = taskTaskData.getHasGotFreeTask();
                    // read mTask.getRebate()
                    taskRebate = taskTaskData.getRebate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskHasGotFreeTask) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Java concatenation turns a null part into the text "null", so a null task or
                // amount still yields non-null strings.
                java.lang.String taskingAmountLabel = ("进行中：") + (taskTaskingAmount);
                timeDesc = (taskDuration) + (("个工作日"));
                // Example: a price of "12" becomes "12ybt". The rebate on the line below follows
                // the same pattern.
                dPrice = (taskPrice) + (("ybt"));
                // the get button is hidden once the free task has been taken
                getBtnVisibility = ((taskHasGotFreeTask) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                rebateText = (taskRebate) + ("ybt");
            boolean taskIdIsSeven = false;
            // The null check keeps equals from being called on a missing id. A null id counts as
            // not matching.
            if(taskId != null) {
                // read (taskId).equals("7")
                taskIdIsSeven = (taskId).equals("7");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskIdIsSeven) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Completes the label started before the id check. Example: an amount of "3"
                // becomes the prefix, then "3", then the suffix.
                taskingAmountText = (taskingAmountLabel) + (("个"));
                // Only an id exactly equal to "7" gets the first color. Any other id, including
                // null or "07", gets the second. Both colors are parsed again on every pass.
                taskingAmountColor = ((taskIdIsSeven) ? (android.graphics.Color.parseColor("#FC6B3B")) : (android.graphics.Color.parseColor("#ff999999")));
        }
        // Uses the same mask as the computation above, so views are written only when their values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
                // The icon string goes to the app's setUrl adapter with null as its third
                // argument, and a null icon is passed through unchanged.
                BindAdapterKt.setUrl(this.appCompatImageView, taskIcon, null);
                this.getBtn.setVisibility(getBtnVisibility);
                TextViewBindingAdapter.setText(this.mboundView2, taskTitle);
                TextViewBindingAdapter.setText(this.mboundView3, taskingAmountText);
                // Applies the color chosen by the id check to the amount text view.
                this.mboundView3.setTextColor(taskingAmountColor);
                TextViewBindingAdapter.setText(this.mboundView5, dPrice);
                TextViewBindingAdapter.setText(this.mboundView6, rebateText);
                TextViewBindingAdapter.setText(this.mboundView7, timeDesc);
        }
    }

}
