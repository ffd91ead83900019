package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenor.R;
import java.util.List;

/**
 * Binding for a task list page; the hint shows once a set list is empty.
 */
public abstract class TaskListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only setTasks writes this field. Null hides the empty hint, and an empty list shows it.
   */
  @Bindable
  protected java.util.List<?> mTasks;

  protected TaskListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The empty hint TextView has no id, so it is not a field here. Only the implementation class
    // holds it.
    this.recyclerView = recyclerView;
  }

  /**
   * This stores the list, marks the binding dirty and schedules a rebind. The hint changes on the
   * next bind pass, not at once.
   */
  public abstract void setTasks(@Nullable java.util.List<?> tasks);

  @Nullable
  public java.util.List<?> getTasks() {
    // This returns the list last passed to setTasks, or null before any call.
    return mTasks;
  }

  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates task_list_fragment, the only layout this binding class maps.
    return ViewDataBinding.<TaskListFragmentBinding>inflateInternal(inflater, R.layout.task_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskListFragmentBinding>inflateInternal(inflater, R.layout.task_list_fragment, null, false, component);
  }

  @Deprecated
  public static TaskListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from task_list_fragment, because the result is cast to this binding type.
    return (TaskListFragmentBinding)bind(component, view, R.layout.task_list_fragment);
  }
}
