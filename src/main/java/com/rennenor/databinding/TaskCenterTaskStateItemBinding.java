package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.TaskState;

/**
 * Binding for one step of today's tasks, selected once done.
 */
public abstract class TaskCenterTaskStateItemBinding extends ViewDataBinding {
  @Bindable
  protected TaskState mStep;

  /**
   * No views are exposed. The only bound view is held privately by the subclass.
   */
  protected TaskCenterTaskStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to mark the binding dirty and request a rebind, or the step keeps its
   * old selected state.
   */
  public abstract void setStep(@Nullable TaskState step);

  /**
   * This is null until setStep is called.
   */
  @Nullable
  public TaskState getStep() {
    return mStep;
  }

  @NonNull
  public static TaskCenterTaskStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. attachToRoot follows the usual LayoutInflater rules for
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskCenterTaskStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskCenterTaskStateItemBinding bind(@NonNull View view) {
    // The view must have been inflated from task_center_task_state_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskCenterTaskStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCenterTaskStateItemBinding>inflateInternal(inflater, R.layout.task_center_task_state_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskCenterTaskStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not resolved.
    return ViewDataBinding.<TaskCenterTaskStateItemBinding>inflateInternal(inflater, R.layout.task_center_task_state_item, null, false, component);
  }

  @Deprecated
  public static TaskCenterTaskStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to belong to task_center_task_state_item.
    return (TaskCenterTaskStateItemBinding)bind(component, view, R.layout.task_center_task_state_item);
  }
}
