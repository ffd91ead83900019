package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rennenor.R;
import com.rennenor.data.TaskInfo;
import com.rennenor.view.MovableFloatingActionButton;

/**
 * Binding for the task center: today's task info, the task state row, the two task lists and the ad button.
 */
public abstract class TaskCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allTaskListBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RadioButton myTaskListBtn;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MovableFloatingActionButton startAdBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only setTaskInfo writes this field. getTaskInfo returns it as stored and is null until it is
   * set.
   */
  @Bindable
  protected TaskInfo mTaskInfo;

  /**
   * The parameters follow field order, not slot order. For example, allTaskListBtn comes first but
   * is read from slot 8.
   */
  protected TaskCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allTaskListBtn,
      ImageView backBtn,
      RadioButton myTaskListBtn,
      ContentLoadingProgressBar progressBar,
      RadioGroup radioGroup,
      RecyclerView recyclerView,
      MovableFloatingActionButton startAdBtn,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTaskListBtn = allTaskListBtn;
    this.backBtn = backBtn;
    this.myTaskListBtn = myTaskListBtn;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.startAdBtn = startAdBtn;
    this.viewPager = viewPager;
  }

  /**
   * An implementation has to mark the binding dirty and request a rebind, or the texts keep
   * showing the old info.
   */
  public abstract void setTaskInfo(@Nullable TaskInfo taskInfo);

  @Nullable
  public TaskInfo getTaskInfo() {
    return mTaskInfo;
  }

  @NonNull
  public static TaskCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. attachToRoot follows the usual LayoutInflater rules for
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskCenterFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from task_center_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCenterFragmentBinding>inflateInternal(inflater, R.layout.task_center_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not resolved.
    return ViewDataBinding.<TaskCenterFragmentBinding>inflateInternal(inflater, R.layout.task_center_fragment, null, false, component);
  }

  @Deprecated
  public static TaskCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to belong to task_center_fragment.
    return (TaskCenterFragmentBinding)bind(component, view, R.layout.task_center_fragment);
  }
}
