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
import com.rennenor.data.MyTask;

/**
 * Binding for one row of the user's own tasks.
 */
public abstract class MyTaskListItemBinding extends ViewDataBinding {
  /**
   * Only setTask in the subclass writes this field. A null task clears every bound view on the
   * next rebind.
   */
  @Bindable
  protected MyTask mTask;

  protected MyTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Changes made inside an existing MyTask object are not observed, so call this again after
   * changing it.
   */
  public abstract void setTask(@Nullable MyTask task);

  @Nullable
  public MyTask getTask() {
    return mTask;
  }

  @NonNull
  public static MyTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, a row's layout parameters are not resolved against the list container.
   */
  @NonNull
  public static MyTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTaskListItemBinding>inflateInternal(inflater, R.layout.my_task_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyTaskListItemBinding>inflateInternal(inflater, R.layout.my_task_list_item, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from R.layout.my_task_list_item.
   */
  @Deprecated
  public static MyTaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyTaskListItemBinding)bind(component, view, R.layout.my_task_list_item);
  }
}
